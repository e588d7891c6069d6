package androidx.legacy.v4;

import ObfuscatedStrings.StringDecoder;

public final class R
{

    public static final class attr
    {

        public static final int alpha = 0;
        public static final int coordinatorLayoutStyle = 0;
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
        public static final int keylines = 0;
        public static final int layout_anchor = 0;
        public static final int layout_anchorGravity = 0;
        public static final int layout_behavior = 0;
        public static final int layout_dodgeInsetEdges = 0;
        public static final int layout_insetEdge = 0;
        public static final int layout_keyline = 0;
        public static final int statusBarBackground = 0;
        public static final int ttcIndex = 0;

        public attr()
        {
        }

        static 
        {
            StringDecoder.init(attr.class, 651);
        }
    }

    public static final class color
    {

        public static final int notification_action_color_filter = 0;
        public static final int notification_icon_bg_color = 0;
        public static final int notification_material_background_media_default_color = 0;
        public static final int primary_text_default_material_dark = 0;
        public static final int ripple_material_light = 0;
        public static final int secondary_text_default_material_dark = 0;
        public static final int secondary_text_default_material_light = 0;

        public color()
        {
        }

        static 
        {
            StringDecoder.init(color.class, 1029);
        }
    }

    public static final class dimen
    {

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
        public static final int subtitle_corner_radius = 0;
        public static final int subtitle_outline_width = 0;
        public static final int subtitle_shadow_offset = 0;
        public static final int subtitle_shadow_radius = 0;

        public dimen()
        {
        }

        static 
        {
            StringDecoder.init(dimen.class, 76);
        }
    }

    public static final class drawable
    {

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

        public drawable()
        {
        }

        static 
        {
            StringDecoder.init(drawable.class, 118);
        }
    }

    public static final class id
    {

        public static final int action0 = 0;
        public static final int action_container = 0;
        public static final int action_divider = 0;
        public static final int action_image = 0;
        public static final int action_text = 0;
        public static final int actions = 0;
        public static final int async = 0;
        public static final int blocking = 0;
        public static final int bottom = 0;
        public static final int cancel_action = 0;
        public static final int chronometer = 0;
        public static final int end = 0;
        public static final int end_padder = 0;
        public static final int forever = 0;
        public static final int icon = 0;
        public static final int icon_group = 0;
        public static final int info = 0;
        public static final int italic = 0;
        public static final int left = 0;
        public static final int line1 = 0;
        public static final int line3 = 0;
        public static final int media_actions = 0;
        public static final int none = 0;
        public static final int normal = 0;
        public static final int notification_background = 0;
        public static final int notification_main_column = 0;
        public static final int notification_main_column_container = 0;
        public static final int right = 0;
        public static final int right_icon = 0;
        public static final int right_side = 0;
        public static final int start = 0;
        public static final int status_bar_latest_event_content = 0;
        public static final int tag_transition_group = 0;
        public static final int tag_unhandled_key_event_manager = 0;
        public static final int tag_unhandled_key_listeners = 0;
        public static final int text = 0;
        public static final int text2 = 0;
        public static final int time = 0;
        public static final int title = 0;
        public static final int top = 0;

        public id()
        {
        }

        static 
        {
            StringDecoder.init(id.class, 264);
        }
    }

    public static final class integer
    {

        public static final int cancel_button_image_alpha = 0;
        public static final int status_bar_notification_info_maxnum = 0;

        public integer()
        {
        }

        static 
        {
            StringDecoder.init(integer.class, 1208);
        }
    }

    public static final class layout
    {

        public static final int notification_action = 0;
        public static final int notification_action_tombstone = 0;
        public static final int notification_media_action = 0;
        public static final int notification_media_cancel_action = 0;
        public static final int notification_template_big_media = 0;
        public static final int notification_template_big_media_custom = 0;
        public static final int notification_template_big_media_narrow = 0;
        public static final int notification_template_big_media_narrow_custom = 0;
        public static final int notification_template_custom_big = 0;
        public static final int notification_template_icon_group = 0;
        public static final int notification_template_lines_media = 0;
        public static final int notification_template_media = 0;
        public static final int notification_template_media_custom = 0;
        public static final int notification_template_part_chronometer = 0;
        public static final int notification_template_part_time = 0;

        public layout()
        {
        }

        static 
        {
            StringDecoder.init(layout.class, 1017);
        }
    }

    public static final class string
    {

        public static final int status_bar_notification_info_overflow = 0;

        public string()
        {
        }

        static 
        {
            StringDecoder.init(string.class, 464);
        }
    }

    public static final class style
    {

        public static final int TextAppearance_Compat_Notification = 0;
        public static final int TextAppearance_Compat_Notification_Info = 0;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0;
        public static final int TextAppearance_Compat_Notification_Line2 = 0;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0;
        public static final int TextAppearance_Compat_Notification_Media = 0;
        public static final int TextAppearance_Compat_Notification_Time = 0;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0;
        public static final int TextAppearance_Compat_Notification_Title = 0;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0;
        public static final int Widget_Compat_NotificationActionContainer = 0;
        public static final int Widget_Compat_NotificationActionText = 0;
        public static final int Widget_Support_CoordinatorLayout = 0;

        public style()
        {
        }

        static 
        {
            StringDecoder.init(style.class, 606);
        }
    }

    public static final class styleable
    {

        public static final int ColorStateListItem_alpha = 0;
        public static final int ColorStateListItem_android_alpha = 0;
        public static final int ColorStateListItem_android_color = 0;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 0;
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
        public static final int ColorStateListItem[];
        public static final int CoordinatorLayout[];
        public static final int CoordinatorLayout_Layout[];
        public static final int FontFamily[];
        public static final int FontFamilyFont[];
        public static final int GradientColor[];
        public static final int GradientColorItem[];

        public styleable()
        {
        }

        static 
        {
            StringDecoder.init(styleable.class, 261);
            ColorStateListItem = (new int[] {
                16843173, 16843551, 2130968615
            });
            CoordinatorLayout = (new int[] {
                2130968977, 2130969264
            });
            CoordinatorLayout_Layout = (new int[] {
                16842931, 2130968985, 2130968986, 2130968987, 2130969031, 2130969040, 2130969041
            });
            FontFamily = (new int[] {
                2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916
            });
            FontFamilyFont = (new int[] {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968909, 2130968917, 2130968918, 
                2130968919, 2130969372
            });
            GradientColor = (new int[] {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 
                16844048, 16844049, 16844050, 16844051
            });
            GradientColorItem = (new int[] {
                16843173, 16844052
            });
        }
    }

}
