/*
 * Holds a user's id, name and photo links for several sharing services as plain mutable strings,
 * read and written through paired getters and setters that do no checks. getInstance hands out one
 * shared object kept in a nested holder class, so values set through it are seen by every caller
 * that uses getInstance. Every field starts null until set.
 */
package com.rennorio.pencilsketcheffect;

public class UserObject {
    /**
     * These fields are package-private, so code in the same package can read or write them without
     * the accessors.
     */
    String mDropboxLink;
    String mFlickrImageURL;
    String mFlickrUserId;
    String mFlickrUserName;
    String mInstaGramLink;
    String mPhotoLink;
    String mUserId;
    String mUserName;

    /**
     * The JVM initializes the holder class once, thread-safely, so every call returns the same
     * object; an object made with new is separate.
     */
    public static UserObject getInstance() {
        return LazyInitializer.instance;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public void setUserId(String id) {
        this.mUserId = id;
    }

    public String getUserName() {
        return this.mUserName;
    }

    public void setUserName(String Name) {
        this.mUserName = Name;
    }

    public String getPhotoLink() {
        return this.mPhotoLink;
    }

    public void setPhotoLink(String mLink) {
        this.mPhotoLink = mLink;
    }

    public String getDropboxPhotoLink() {
        return this.mDropboxLink;
    }

    public void setDropboxPhotoLink(String mLink) {
        this.mDropboxLink = mLink;
    }

    public String getInstagramPhotoLink() {
        return this.mInstaGramLink;
    }

    public void setInstagramPhotoLink(String mLink) {
        this.mInstaGramLink = mLink;
    }

    public String getFlickrUserName() {
        return this.mFlickrUserName;
    }

    public void setFlickrUserName(String name) {
        this.mFlickrUserName = name;
    }

    public String getFlickrUserId() {
        return this.mFlickrUserId;
    }

    public void setFlickrUserId(String Id) {
        this.mFlickrUserId = Id;
    }

    public String getFlickrImage() {
        return this.mFlickrImageURL;
    }

    public void setFlickrImage(String mUrl) {
        this.mFlickrImageURL = mUrl;
    }

    // Holder class so the singleton is created lazily on first access
    private static class LazyInitializer {
        private static final UserObject instance = new UserObject();

        private LazyInitializer() {
        }
    }
}
