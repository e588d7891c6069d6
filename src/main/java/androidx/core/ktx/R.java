package androidx.core.ktx;

import ObfuscatedStrings.StringDecoder;

public final class R {
    public static final class attr {
        public static final int alpha = 0;
        public static final int font = 0;
        public static final int fontProviderAuthority = 0;
        public static final int fontProviderCerts = 0;
        public static final int fontProviderFetchStrategy = 0;
        public static final int fontProviderFetchTimeout = 0;
        public static final int fontProviderPackage = 0;
        public static final int fontProviderQuery = 0;
        public static final int fontStyle = 0;
        public static final int fontVariationSettings = 0;
        public static final int fontWeight = 0;
        public static final int ttcIndex = 0;

        static {
            StringDecoder.initClass(attr.class, 342);
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0;
        public static final int notification_icon_bg_color = 0;
        public static final int ripple_material_light = 0;
        public static final int secondary_text_default_material_light = 0;

        static {
            StringDecoder.initClass(color.class, 958);
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0;
        public static final int compat_button_inset_vertical_material = 0;
        public static final int compat_button_padding_horizontal_material = 0;
        public static final int compat_button_padding_vertical_material = 0;
        public static final int compat_control_corner_material = 0;
        public static final int compat_notification_large_icon_max_height = 0;
        public static final int compat_notification_large_icon_max_width = 0;
        public static final int notification_action_icon_size = 0;
        public static final int notification_action_text_size = 0;
        public static final int notification_big_circle_margin = 0;
        public static final int notification_content_margin_start = 0;
        public static final int notification_large_icon_height = 0;
        public static final int notification_large_icon_width = 0;
        public static final int notification_main_column_padding_top = 0;
        public static final int notification_media_narrow_margin = 0;
        public static final int notification_right_icon_size = 0;
        public static final int notification_right_side_padding_top = 0;
        public static final int notification_small_icon_background_padding = 0;
        public static final int notification_small_icon_size_as_large = 0;
        public static final int notification_subtext_size = 0;
        public static final int notification_top_pad = 0;
        public static final int notification_top_pad_large_text = 0;

        static {
            StringDecoder.initClass(dimen.class, 567);
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0;
        public static final int notification_bg = 0;
        public static final int notification_bg_low = 0;
        public static final int notification_bg_low_normal = 0;
        public static final int notification_bg_low_pressed = 0;
        public static final int notification_bg_normal = 0;
        public static final int notification_bg_normal_pressed = 0;
        public static final int notification_icon_background = 0;
        public static final int notification_template_icon_bg = 0;
        public static final int notification_template_icon_low_bg = 0;
        public static final int notification_tile_bg = 0;
        public static final int notify_panel_notification_icon_bg = 0;

        static {
            StringDecoder.initClass(drawable.class, 592);
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 0;
        public static final int accessibility_custom_action_0 = 0;
        public static final int accessibility_custom_action_1 = 0;
        public static final int accessibility_custom_action_10 = 0;
        public static final int accessibility_custom_action_11 = 0;
        public static final int accessibility_custom_action_12 = 0;
        public static final int accessibility_custom_action_13 = 0;
        public static final int accessibility_custom_action_14 = 0;
        public static final int accessibility_custom_action_15 = 0;
        public static final int accessibility_custom_action_16 = 0;
        public static final int accessibility_custom_action_17 = 0;
        public static final int accessibility_custom_action_18 = 0;
        public static final int accessibility_custom_action_19 = 0;
        public static final int accessibility_custom_action_2 = 0;
        public static final int accessibility_custom_action_20 = 0;
        public static final int accessibility_custom_action_21 = 0;
        public static final int accessibility_custom_action_22 = 0;
        public static final int accessibility_custom_action_23 = 0;
        public static final int accessibility_custom_action_24 = 0;
        public static final int accessibility_custom_action_25 = 0;
        public static final int accessibility_custom_action_26 = 0;
        public static final int accessibility_custom_action_27 = 0;
        public static final int accessibility_custom_action_28 = 0;
        public static final int accessibility_custom_action_29 = 0;
        public static final int accessibility_custom_action_3 = 0;
        public static final int accessibility_custom_action_30 = 0;
        public static final int accessibility_custom_action_31 = 0;
        public static final int accessibility_custom_action_4 = 0;
        public static final int accessibility_custom_action_5 = 0;
        public static final int accessibility_custom_action_6 = 0;
        public static final int accessibility_custom_action_7 = 0;
        public static final int accessibility_custom_action_8 = 0;
        public static final int accessibility_custom_action_9 = 0;
        public static final int action_container = 0;
        public static final int action_divider = 0;
        public static final int action_image = 0;
        public static final int action_text = 0;
        public static final int actions = 0;
        public static final int async = 0;
        public static final int blocking = 0;
        public static final int chronometer = 0;
        public static final int dialog_button = 0;
        public static final int forever = 0;
        public static final int icon = 0;
        public static final int icon_group = 0;
        public static final int info = 0;
        public static final int italic = 0;
        public static final int line1 = 0;
        public static final int line3 = 0;
        public static final int normal = 0;
        public static final int notification_background = 0;
        public static final int notification_main_column = 0;
        public static final int notification_main_column_container = 0;
        public static final int right_icon = 0;
        public static final int right_side = 0;
        public static final int tag_accessibility_actions = 0;
        public static final int tag_accessibility_clickable_spans = 0;
        public static final int tag_accessibility_heading = 0;
        public static final int tag_accessibility_pane_title = 0;
        public static final int tag_screen_reader_focusable = 0;
        public static final int tag_transition_group = 0;
        public static final int tag_unhandled_key_event_manager = 0;
        public static final int tag_unhandled_key_listeners = 0;
        public static final int text = 0;
        public static final int text2 = 0;
        public static final int time = 0;
        public static final int title = 0;

        static {
            StringDecoder.initClass(id.class, 136);
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0;

        static {
            StringDecoder.initClass(integer.class, 2520);
        }
    }

    public static final class layout {
        public static final int custom_dialog = 0;
        public static final int notification_action = 0;
        public static final int notification_action_tombstone = 0;
        public static final int notification_template_custom_big = 0;
        public static final int notification_template_icon_group = 0;
        public static final int notification_template_part_chronometer = 0;
        public static final int notification_template_part_time = 0;

        static {
            StringDecoder.initClass(layout.class, 1473);
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0;

        static {
            StringDecoder.initClass(string.class, 1923);
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0;
        public static final int TextAppearance_Compat_Notification_Info = 0;
        public static final int TextAppearance_Compat_Notification_Line2 = 0;
        public static final int TextAppearance_Compat_Notification_Time = 0;
        public static final int TextAppearance_Compat_Notification_Title = 0;
        public static final int Widget_Compat_NotificationActionContainer = 0;
        public static final int Widget_Compat_NotificationActionText = 0;

        static {
            StringDecoder.initClass(style.class, 358);
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha = 0;
        public static final int ColorStateListItem_android_alpha = 0;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 0;
        public static final int FontFamilyFont_android_fontVariationSettings = 0;
        public static final int FontFamilyFont_android_fontWeight = 0;
        public static final int FontFamilyFont_android_ttcIndex = 0;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontVariationSettings = 0;
        public static final int FontFamilyFont_fontWeight = 0;
        public static final int FontFamilyFont_ttcIndex = 0;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 0;
        public static final int FontFamily_fontProviderFetchStrategy = 0;
        public static final int FontFamily_fontProviderFetchTimeout = 0;
        public static final int FontFamily_fontProviderPackage = 0;
        public static final int FontFamily_fontProviderQuery = 0;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 0;
        public static final int GradientColor_android_centerColor = 0;
        public static final int GradientColor_android_centerX = 0;
        public static final int GradientColor_android_centerY = 0;
        public static final int GradientColor_android_endColor = 0;
        public static final int GradientColor_android_endX = 0;
        public static final int GradientColor_android_endY = 0;
        public static final int GradientColor_android_gradientRadius = 0;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 0;
        public static final int GradientColor_android_startY = 0;
        public static final int GradientColor_android_tileMode = 0;
        public static final int GradientColor_android_type = 0;

        static {
            StringDecoder.initClass(styleable.class, 483);
            int[] attrs = new int[3];
            attrs[0] = 16843173;
            attrs[1] = 16843551;
            attrs[2] = 2130968615;
            ColorStateListItem = attrs;
            attrs = new int[6];
            attrs[0] = 2130968911;
            attrs[1] = 2130968912;
            attrs[2] = 2130968913;
            attrs[3] = 2130968914;
            attrs[4] = 2130968915;
            attrs[5] = 2130968916;
            FontFamily = attrs;
            attrs = new int[10];
            attrs[0] = 16844082;
            attrs[1] = 16844083;
            attrs[2] = 16844095;
            attrs[3] = 16844143;
            attrs[4] = 16844144;
            attrs[5] = 2130968909;
            attrs[6] = 2130968917;
            attrs[7] = 2130968918;
            attrs[8] = 2130968919;
            attrs[9] = 2130969372;
            FontFamilyFont = attrs;
            attrs = new int[12];
            attrs[0] = 16843165;
            attrs[1] = 16843166;
            attrs[2] = 16843169;
            attrs[3] = 16843170;
            attrs[4] = 16843171;
            attrs[5] = 16843172;
            attrs[6] = 16843265;
            attrs[7] = 16843275;
            attrs[8] = 16844048;
            attrs[9] = 16844049;
            attrs[10] = 16844050;
            attrs[11] = 16844051;
            GradientColor = attrs;
            attrs = new int[]{16843173, 16844052};
            GradientColorItem = attrs;
        }
    }

}
