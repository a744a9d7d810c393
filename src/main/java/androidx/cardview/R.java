package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 2130968710;
            cardCornerRadius = 2130968711;
            cardElevation = 2130968712;
            cardMaxElevation = 2130968714;
            cardPreventCornerOverlap = 2130968715;
            cardUseCompatPadding = 2130968716;
            cardViewStyle = 2130968717;
            contentPadding = 2130968851;
            contentPaddingBottom = 2130968852;
            contentPaddingLeft = 2130968854;
            contentPaddingRight = 2130968855;
            contentPaddingTop = 2130968857;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099693;
            cardview_light_background = 2131099694;
            cardview_shadow_end_color = 2131099695;
            cardview_shadow_start_color = 2131099696;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation;
        public static final int cardview_default_radius;

        static {
            cardview_compat_inset_shadow = 2131165271;
            cardview_default_elevation = 2131165272;
            cardview_default_radius = 2131165273;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView;
        public static final int CardView;
        public static final int CardView_Dark;
        public static final int CardView_Light;

        static {
            Base_CardView = 2131820559;
            CardView = 2131820820;
            CardView_Dark = 2131820821;
            CardView_Light = 2131820822;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{16843071, 16843072, 2130968710, 2130968711, 2130968712, 2130968714, 2130968715, 2130968716, 2130968851, 2130968852, 2130968854, 2130968855, 2130968857};
        }

        private styleable() {
        }
    }
}
