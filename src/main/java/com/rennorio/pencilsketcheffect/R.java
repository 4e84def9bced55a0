package com.rennorio.pencilsketcheffect;

public final class R {

    public static final class anim {
        public static final int slide_down = 2130968576;
        public static final int slide_up = 2130968577;
        public static final int zoom_in = 2130968578;
        public static final int zoom_out = 2130968579;
    }

    public static final class attr {
        public static final int aspectRatioX = 2130771970;
        public static final int aspectRatioY = 2130771971;
        public static final int dividerWidths = 2130771973;
        public static final int fixAspectRatio = 2130771969;
        public static final int guidelines = 2130771968;
        public static final int imageResource = 2130771972;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131296256;
        public static final int ga_reportUncaughtExceptions = 2131296257;
    }

    public static final class color {
        public static final int black_translucent = 2131099648;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
    }

    public static final class drawable {
        public static final int adjustment = 2130837504;
        public static final int adjustment_hover = 2130837505;
        public static final int adjustment_normal = 2130837506;
        public static final int apply = 2130837507;
        public static final int apply_hover = 2130837508;
        public static final int apply_normal = 2130837509;
        public static final int back = 2130837510;
        public static final int back_hover = 2130837511;
        public static final int back_normal = 2130837512;
        public static final int backtv = 2130837513;
        public static final int bg_black = 2130837514;
        public static final int bg_white = 2130837515;
        public static final int brightness = 2130837516;
        public static final int brightness_hover = 2130837517;
        public static final int brightness_normal = 2130837518;
        public static final int camera = 2130837519;
        public static final int contrast = 2130837520;
        public static final int contrast_hover = 2130837521;
        public static final int contrast_normal = 2130837522;
        public static final int crop = 2130837523;
        public static final int crop_hover = 2130837524;
        public static final int crop_normal = 2130837525;
        public static final int cross = 2130837526;
        public static final int custom = 2130837527;
        public static final int custom_hover = 2130837528;
        public static final int custom_normal = 2130837529;
        public static final int eighth = 2130837530;
        public static final int eighth_1 = 2130837531;
        public static final int eighth_2 = 2130837532;
        public static final int eighth_3 = 2130837533;
        public static final int eighth_4 = 2130837534;
        public static final int eighth_5 = 2130837535;
        public static final int eleven = 2130837536;
        public static final int eleven_1 = 2130837537;
        public static final int eleven_2 = 2130837538;
        public static final int eleven_3 = 2130837539;
        public static final int eleven_4 = 2130837540;
        public static final int eleven_5 = 2130837541;
        public static final int feedback = 2130837542;
        public static final int feedback_hover = 2130837543;
        public static final int feedback_normal = 2130837544;
        public static final int fifth = 2130837545;
        public static final int fifth_1 = 2130837546;
        public static final int fifth_2 = 2130837547;
        public static final int fifth_3 = 2130837548;
        public static final int fifth_4 = 2130837549;
        public static final int fifth_5 = 2130837550;
        public static final int first = 2130837551;
        public static final int first_1 = 2130837552;
        public static final int first_2 = 2130837553;
        public static final int first_3 = 2130837554;
        public static final int first_4 = 2130837555;
        public static final int first_5 = 2130837556;
        public static final int five_six = 2130837557;
        public static final int five_six_hover = 2130837558;
        public static final int five_six_normal = 2130837559;
        public static final int footer = 2130837560;
        public static final int four_five = 2130837561;
        public static final int four_five_hover = 2130837562;
        public static final int four_five_normal = 2130837563;
        public static final int four_three = 2130837564;
        public static final int four_three_hover = 2130837565;
        public static final int four_three_normal = 2130837566;
        public static final int fourth = 2130837567;
        public static final int fourth_1 = 2130837568;
        public static final int fourth_2 = 2130837569;
        public static final int fourth_3 = 2130837570;
        public static final int fourth_4 = 2130837571;
        public static final int fourth_5 = 2130837572;
        public static final int front = 2130837573;
        public static final int gallery = 2130837574;
        public static final int header = 2130837575;
        public static final int horizontalflip = 2130837576;
        public static final int horizontalflip_hover = 2130837577;
        public static final int horizontalflip_normal = 2130837578;
        public static final int hue = 2130837579;
        public static final int hue_hover = 2130837580;
        public static final int hue_normal = 2130837581;
        public static final int ic_launcher = 2130837582;
        public static final int invite_friend = 2130837583;
        public static final int invite_friend_hover = 2130837584;
        public static final int invite_friend_normal = 2130837585;
        public static final int left_rotate = 2130837586;
        public static final int left_rotate_hover = 2130837587;
        public static final int left_rotate_normal = 2130837588;
        public static final int next = 2130837589;
        public static final int next_hover = 2130837590;
        public static final int next_normal = 2130837591;
        public static final int ninth = 2130837592;
        public static final int ninth_1 = 2130837593;
        public static final int ninth_2 = 2130837594;
        public static final int ninth_3 = 2130837595;
        public static final int ninth_4 = 2130837596;
        public static final int ninth_5 = 2130837597;
        public static final int original = 2130837598;
        public static final int original_hover = 2130837599;
        public static final int original_normal = 2130837600;
        public static final int pencil_6 = 2130837601;
        public static final int privacypolicy = 2130837602;
        public static final int rateus = 2130837603;
        public static final int rateus_hover = 2130837604;
        public static final int rateus_normal = 2130837605;
        public static final int ratus = 2130837606;
        public static final int right_rotate = 2130837607;
        public static final int right_rotate_hover = 2130837608;
        public static final int right_rotate_normal = 2130837609;
        public static final int rotate = 2130837610;
        public static final int rounded_corner = 2130837611;
        public static final int saturation = 2130837612;
        public static final int saturation_hover = 2130837613;
        public static final int saturation_normal = 2130837614;
        public static final int save = 2130837615;
        public static final int save_hover = 2130837616;
        public static final int save_normal = 2130837617;
        public static final int sec = 2130837618;
        public static final int sec_1 = 2130837619;
        public static final int sec_2 = 2130837620;
        public static final int sec_3 = 2130837621;
        public static final int sec_4 = 2130837622;
        public static final int sec_5 = 2130837623;
        public static final int selector = 2130837624;
        public static final int seventh = 2130837625;
        public static final int seventh_1 = 2130837626;
        public static final int seventh_2 = 2130837627;
        public static final int seventh_3 = 2130837628;
        public static final int seventh_4 = 2130837629;
        public static final int seventh_5 = 2130837630;
        public static final int shadow = 2130837631;
        public static final int share = 2130837632;
        public static final int share_hover = 2130837633;
        public static final int share_normal = 2130837634;
        public static final int sharpness = 2130837635;
        public static final int sharpness_hover = 2130837636;
        public static final int sharpness_normal = 2130837637;
        public static final int shdow = 2130837638;
        public static final int sixteen_nine = 2130837639;
        public static final int sixteen_nine_hover = 2130837640;
        public static final int sixteen_nine_normal = 2130837641;
        public static final int sixth = 2130837642;
        public static final int sixth_1 = 2130837643;
        public static final int sixth_2 = 2130837644;
        public static final int sixth_3 = 2130837645;
        public static final int sixth_4 = 2130837646;
        public static final int sixth_5 = 2130837647;
        public static final int splash = 2130837648;
        public static final int square = 2130837649;
        public static final int square_hover = 2130837650;
        public static final int square_normal = 2130837651;
        public static final int tenth = 2130837652;
        public static final int tenth_1 = 2130837653;
        public static final int tenth_2 = 2130837654;
        public static final int tenth_3 = 2130837655;
        public static final int tenth_4 = 2130837656;
        public static final int tenth_5 = 2130837657;
        public static final int third = 2130837658;
        public static final int third_1 = 2130837659;
        public static final int third_2 = 2130837660;
        public static final int third_3 = 2130837661;
        public static final int third_4 = 2130837662;
        public static final int third_5 = 2130837663;
        public static final int thirteen = 2130837664;
        public static final int thirteen_1 = 2130837665;
        public static final int thirteen_2 = 2130837666;
        public static final int thirteen_3 = 2130837667;
        public static final int thirteen_4 = 2130837668;
        public static final int thirteen_5 = 2130837669;
        public static final int twelve = 2130837670;
        public static final int twelvee_1 = 2130837671;
        public static final int twelvee_2 = 2130837672;
        public static final int twelvee_3 = 2130837673;
        public static final int twelvee_4 = 2130837674;
        public static final int twelvee_5 = 2130837675;
        public static final int verticalflip = 2130837676;
        public static final int verticalflip_hover = 2130837677;
        public static final int verticalflip_normal = 2130837678;
        public static final int view = 2130837679;
    }

    public static final class id {
        public static final int CropOverlayView = 2131492900;
        public static final int ImageView_image = 2131492899;
        public static final int action_settings = 2131492930;
        public static final int adView_container = 2131492890;
        public static final int adjustmentVw = 2131492891;
        public static final int appIcon = 2131492921;
        public static final int appName = 2131492922;
        public static final int applyImgVw = 2131492879;
        public static final int applyRL = 2131492878;
        public static final int applyRL_crop = 2131492904;
        public static final int applyTv = 2131492880;
        public static final int applyTv_crop = 2131492905;
        public static final int backImgVw = 2131492872;
        public static final int backRL = 2131492871;
        public static final int backRL_crop = 2131492902;
        public static final int backTv = 2131492873;
        public static final int backTv_crop = 2131492903;
        public static final int bottom = 2131492881;
        public static final int bottomHrz = 2131492894;
        public static final int bottomHrz_adjustment = 2131492897;
        public static final int bottomHrz_effects = 2131492896;
        public static final int bottomRL = 2131492907;
        public static final int camera = 2131492913;
        public static final int centerRL = 2131492906;
        public static final int contrast_mainActivity = 2131492886;
        public static final int croppedVw = 2131492908;
        public static final int dynamicRL = 2131492867;
        public static final int dynamic_imageView = 2131492868;
        public static final int dynamic_tv = 2131492869;
        public static final int footer = 2131492910;
        public static final int gallery = 2131492914;
        public static final int header = 2131492923;
        public static final int horizontallist = 2131492929;
        public static final int hue_mainActivity = 2131492887;
        public static final int imageView1 = 2131492909;
        public static final int imageVw_mainActivity = 2131492884;
        public static final int imageviewcrop = 2131492901;
        public static final int iv_alphaImageVw = 2131492883;
        public static final int iv_imageView = 2131492925;
        public static final int iv_splashScreen = 2131492919;
        public static final int lightening_mainActivity = 2131492888;
        public static final int ll_back = 2131492924;
        public static final int ll_buttonContainer = 2131492912;
        public static final int ll_feedback = 2131492926;
        public static final int ll_invitefriend = 2131492928;
        public static final int ll_share = 2131492927;
        public static final int mImageLayout = 2131492882;
        public static final int moreApplistView = 2131492918;
        public static final int nextImgVw = 2131492876;
        public static final int nextRL = 2131492875;
        public static final int nextTv = 2131492877;
        public static final int off = 2131492864;
        public static final int on = 2131492865;
        public static final int onTouch = 2131492866;
        public static final int privacyPolicy = 2131492915;
        public static final int rateus = 2131492916;
        public static final int recommended = 2131492917;
        public static final int rl_nativeContainer = 2131492911;
        public static final int saturation_mainActivity = 2131492889;
        public static final int sb_opacity = 2131492898;
        public static final int sharpness_mainActiviity = 2131492885;
        public static final int top = 2131492870;
        public static final int tvEfctName = 2131492874;
        public static final int tv_loading = 2131492920;
        public static final int view = 2131492893;
        public static final int viewSwitcher = 2131492892;
        public static final int viewflipper = 2131492895;
    }

    public static final class layout {
        public static final int adapter_layout = 2130903040;
        public static final int anthr_main = 2130903041;
        public static final int crop_image_view = 2130903042;
        public static final int cropper = 2130903043;
        public static final int cropping = 2130903044;
        public static final int horizontal_view = 2130903045;
        public static final int import_pic = 2130903046;
        public static final int listview_item = 2130903047;
        public static final int save_activity = 2130903048;
        public static final int view_activity = 2130903049;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class string {
        public static final int action_settings = 2131165186;
        public static final int app_name = 2131165184;
        public static final int ga_trackingId = 2131165185;
        public static final int hello_world = 2131165187;
        public static final int no = 2131165188;
        public static final int permission_message = 2131165190;
        public static final int pressback = 2131165191;
        public static final int yes = 2131165189;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
    }

    public static final class styleable {
        public static final int[] CropImageView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
        public static final int[] HorizontalListView = {16842976, 16843049, 16843685, 2130771973};
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidths = 3;
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_imageResource = 4;
    }

    public static final class xml {
        public static final int global_tracker = 2131034112;
    }
}
