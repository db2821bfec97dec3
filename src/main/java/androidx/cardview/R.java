package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor   = 0x7F030090;
        public static final int cardCornerRadius      = 0x7F030091;
        public static final int cardElevation         = 0x7F030092;
        public static final int cardMaxElevation      = 0x7F030094;
        public static final int cardPreventCornerOverlap = 0x7F030095;
        public static final int cardUseCompatPadding  = 0x7F030096;
        public static final int cardViewStyle         = 0x7F030097;
        public static final int contentPadding        = 0x7F030124;
        public static final int contentPaddingBottom  = 0x7F030125;
        public static final int contentPaddingLeft    = 0x7F030127;
        public static final int contentPaddingRight   = 0x7F030128;
        public static final int contentPaddingTop     = 0x7F03012A;
    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background   = 0x7F05002E;
        public static final int cardview_light_background  = 0x7F05002F;
        public static final int cardview_shadow_end_color  = 0x7F050030;
        public static final int cardview_shadow_start_color = 0x7F050031;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow   = 0x7F06005B;
        public static final int cardview_default_elevation     = 0x7F06005C;
        public static final int cardview_default_radius        = 0x7F06005D;
    }

    public static final class style {
        private style() {}

        public static final int Base_CardView      = 0x7F11000F;
        public static final int CardView           = 0x7F11011A;
        public static final int CardView_Dark      = 0x7F11011B;
        public static final int CardView_Light     = 0x7F11011C;
    }

    public static final class styleable {
        private styleable() {}

        public static final int CardView_android_minHeight              = 0x00000001;
        public static final int CardView_android_minWidth               = 0x00000000;
        public static final int CardView_cardBackgroundColor            = 0x00000002;
        public static final int CardView_cardCornerRadius               = 0x00000003;
        public static final int CardView_cardElevation                  = 0x00000004;
        public static final int CardView_cardMaxElevation               = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap       = 0x00000006;
        public static final int CardView_cardUseCompatPadding           = 0x00000007;
        public static final int CardView_contentPadding                 = 0x00000008;
        public static final int CardView_contentPaddingBottom           = 0x00000009;
        public static final int CardView_contentPaddingLeft             = 0x0000000A;
        public static final int CardView_contentPaddingRight            = 0x0000000B;
        public static final int CardView_contentPaddingTop              = 0x0000000C;
        public static final int[] CardView = {
            0x0101013F, 0x01010140, 0x7F030090, 0x7F030091,
            0x7F030092, 0x7F030094, 0x7F030095, 0x7F030096,
            0x7F030124, 0x7F030125, 0x7F030127, 0x7F030128,
            0x7F03012A,
        };
    }
}
