package com.jd.ad.sdk;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int JadBannerView_android_scaleType = 0;
        public static final int JadBannerView_jad_AutoPlayTime = 1;
        public static final int JadBannerView_jad_bannerBottomMargin = 2;
        public static final int JadBannerView_jad_clipChildrenLeftRightMargin = 3;
        public static final int JadBannerView_jad_clipChildrenTopBottomMargin = 4;
        public static final int JadBannerView_jad_indicatorDrawable = 5;
        public static final int JadBannerView_jad_isAutoPlay = 6;
        public static final int JadBannerView_jad_isClickSide = 7;
        public static final int JadBannerView_jad_isClipChildrenMode = 8;
        public static final int JadBannerView_jad_isClipChildrenModeLessThree = 9;
        public static final int JadBannerView_jad_isHandLoop = 10;
        public static final int JadBannerView_jad_isShowIndicatorOnlyOne = 11;
        public static final int JadBannerView_jad_isShowNumberIndicator = 12;
        public static final int JadBannerView_jad_isShowTips = 13;
        public static final int JadBannerView_jad_isTipsMarquee = 14;
        public static final int JadBannerView_jad_numberIndicatorBacgroud = 15;
        public static final int JadBannerView_jad_pageChangeDuration = 16;
        public static final int JadBannerView_jad_placeholderDrawable = 17;
        public static final int JadBannerView_jad_pointContainerLeftRightPadding = 18;
        public static final int JadBannerView_jad_pointContainerPosition = 19;
        public static final int JadBannerView_jad_pointLeftRightPadding = 20;
        public static final int JadBannerView_jad_pointNormal = 21;
        public static final int JadBannerView_jad_pointSelect = 22;
        public static final int JadBannerView_jad_pointTopBottomPadding = 23;
        public static final int JadBannerView_jad_pointsContainerBackground = 24;
        public static final int JadBannerView_jad_pointsPosition = 25;
        public static final int JadBannerView_jad_pointsVisibility = 26;
        public static final int JadBannerView_jad_tipTextColor = 27;
        public static final int JadBannerView_jad_tipTextSize = 28;
        public static final int JadBannerView_jad_viewPagerClipChildren = 29;
        public static final int JadBannerView_jad_viewpagerMargin = 30;
        public static final int[] JadBannerView = {android.R.attr.scaleType, R.attr.jad_AutoPlayTime, R.attr.jad_bannerBottomMargin, R.attr.jad_clipChildrenLeftRightMargin, R.attr.jad_clipChildrenTopBottomMargin, R.attr.jad_indicatorDrawable, R.attr.jad_isAutoPlay, R.attr.jad_isClickSide, R.attr.jad_isClipChildrenMode, R.attr.jad_isClipChildrenModeLessThree, R.attr.jad_isHandLoop, R.attr.jad_isShowIndicatorOnlyOne, R.attr.jad_isShowNumberIndicator, R.attr.jad_isShowTips, R.attr.jad_isTipsMarquee, R.attr.jad_numberIndicatorBacgroud, R.attr.jad_pageChangeDuration, R.attr.jad_placeholderDrawable, R.attr.jad_pointContainerLeftRightPadding, R.attr.jad_pointContainerPosition, R.attr.jad_pointLeftRightPadding, R.attr.jad_pointNormal, R.attr.jad_pointSelect, R.attr.jad_pointTopBottomPadding, R.attr.jad_pointsContainerBackground, R.attr.jad_pointsPosition, R.attr.jad_pointsVisibility, R.attr.jad_tipTextColor, R.attr.jad_tipTextSize, R.attr.jad_viewPagerClipChildren, R.attr.jad_viewpagerMargin};

        private styleable() {
        }
    }

    public static final class style {
        public static final int JadSplashTheme = 2131755174;
        public static final int jad_native_insert_dialog = 2131755392;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689534;
        public static final int jad_ad_txt = 2131689654;
        public static final int jad_download_now = 2131689655;
        public static final int jad_logo_txt = 2131689656;
        public static final int jad_sdk_name = 2131689657;

        private string() {
        }
    }

    public static final class layout {
        public static final int jad_activity_webview = 2131427403;
        public static final int jad_ad1 = 2131427404;
        public static final int jad_banner_layout = 2131427405;
        public static final int jad_banner_layout1 = 2131427406;
        public static final int jad_banner_layout2 = 2131427407;
        public static final int jad_feed_layout = 2131427408;
        public static final int jad_feed_layout_tmp0 = 2131427409;
        public static final int jad_feed_layout_tmp1 = 2131427410;
        public static final int jad_feed_layout_tmp2 = 2131427411;
        public static final int jad_feed_layout_tmp3 = 2131427412;
        public static final int jad_feed_layout_tmp4 = 2131427413;
        public static final int jad_feed_layout_tmp5 = 2131427414;
        public static final int jad_interstitial_layout = 2131427415;
        public static final int jad_layout_splash = 2131427416;
        public static final int jad_native_insert_layout = 2131427417;

        private layout() {
        }
    }

    public static final class id {
        public static final int jad_BOTTOM = 2131296545;
        public static final int jad_CENTER = 2131296546;
        public static final int jad_LEFT = 2131296547;
        public static final int jad_RIGHT = 2131296548;
        public static final int jad_TOP = 2131296549;
        public static final int jad_ad = 2131296550;
        public static final int jad_banner_pointId = 2131296551;
        public static final int jad_close = 2131296552;
        public static final int jad_download = 2131296553;
        public static final int jad_glide_custom_view_target_tag = 2131296554;
        public static final int jad_icon = 2131296555;
        public static final int jad_im_toast_icon = 2131296556;
        public static final int jad_im_toast_icon1 = 2131296557;
        public static final int jad_image = 2131296558;
        public static final int jad_layout_dialog = 2131296559;
        public static final int jad_logo = 2131296560;
        public static final int jad_native_insert_ad_img = 2131296561;
        public static final int jad_native_insert_ad_root = 2131296562;
        public static final int jad_score = 2131296563;
        public static final int jad_score_bar = 2131296564;
        public static final int jad_source = 2131296565;
        public static final int jad_splash_image = 2131296566;
        public static final int jad_splash_skip_btn = 2131296567;
        public static final int jad_src = 2131296568;
        public static final int jad_title = 2131296569;
        public static final int jad_toolbar_back = 2131296570;
        public static final int jad_toolbar_title = 2131296571;
        public static final int jad_tv_toast_content = 2131296572;
        public static final int jad_webView = 2131296573;
        public static final int jad_xbanner = 2131296574;
        public static final int tt_insert_ad_text = 2131297040;

        private id() {
        }
    }

    public static final class drawable {
        public static final int jad_back_close = 2131231015;
        public static final int jad_border_download_btn = 2131231016;
        public static final int jad_border_view = 2131231017;
        public static final int jad_bottom_logo = 2131231018;
        public static final int jad_btn1 = 2131231019;
        public static final int jad_btn_skip_background = 2131231020;
        public static final int jad_ic_ad = 2131231021;
        public static final int jad_ic_ad_text = 2131231022;
        public static final int jad_ic_close = 2131231023;
        public static final int jad_ic_download_blue = 2131231024;
        public static final int jad_ic_download_font_blue = 2131231025;
        public static final int jad_ic_express_close = 2131231026;
        public static final int jad_jzt_ic = 2131231027;
        public static final int jad_logo_no_ic = 2131231028;
        public static final int jad_logo_normal = 2131231029;
        public static final int jad_shape_point_normal = 2131231030;
        public static final int jad_shape_point_select = 2131231031;
        public static final int jad_splash_default_img = 2131231032;
        public static final int jad_white_close = 2131231033;
        public static final int tt_ad_logo_small = 2131231259;

        private drawable() {
        }
    }

    public static final class color {
        public static final int jad_color_accent = 2131099728;
        public static final int jad_color_primary = 2131099729;
        public static final int jad_color_primary_dark = 2131099730;
        public static final int jad_common_half_alpha = 2131099731;
        public static final int jad_common_white = 2131099732;
        public static final int jad_default_window_bg = 2131099733;
        public static final int jad_white = 2131099734;

        private color() {
        }
    }

    public static final class attr {
        public static final int jad_AutoPlayTime = 2130968798;
        public static final int jad_bannerBottomMargin = 2130968799;
        public static final int jad_clipChildrenLeftRightMargin = 2130968800;
        public static final int jad_clipChildrenTopBottomMargin = 2130968801;
        public static final int jad_indicatorDrawable = 2130968802;
        public static final int jad_isAutoPlay = 2130968803;
        public static final int jad_isClickSide = 2130968804;
        public static final int jad_isClipChildrenMode = 2130968805;
        public static final int jad_isClipChildrenModeLessThree = 2130968806;
        public static final int jad_isHandLoop = 2130968807;
        public static final int jad_isShowIndicatorOnlyOne = 2130968808;
        public static final int jad_isShowNumberIndicator = 2130968809;
        public static final int jad_isShowTips = 2130968810;
        public static final int jad_isTipsMarquee = 2130968811;
        public static final int jad_numberIndicatorBacgroud = 2130968812;
        public static final int jad_pageChangeDuration = 2130968813;
        public static final int jad_placeholderDrawable = 2130968814;
        public static final int jad_pointContainerLeftRightPadding = 2130968815;
        public static final int jad_pointContainerPosition = 2130968816;
        public static final int jad_pointLeftRightPadding = 2130968817;
        public static final int jad_pointNormal = 2130968818;
        public static final int jad_pointSelect = 2130968819;
        public static final int jad_pointTopBottomPadding = 2130968820;
        public static final int jad_pointsContainerBackground = 2130968821;
        public static final int jad_pointsPosition = 2130968822;
        public static final int jad_pointsVisibility = 2130968823;
        public static final int jad_tipTextColor = 2130968824;
        public static final int jad_tipTextSize = 2130968825;
        public static final int jad_viewPagerClipChildren = 2130968826;
        public static final int jad_viewpagerMargin = 2130968827;

        private attr() {
        }
    }
}
