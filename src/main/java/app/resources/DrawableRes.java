/*
 * Collects drawable and other resource IDs as static int fields, so other code can name an image
 * through this class rather than through the generated R class. Most fields copy a value from the
 * app's R.drawable when the class is initialized, in declaration order. One long lettered block
 * holds fixed integer literals instead. Several fields hold the same drawable ID, so two names can
 * show the same image. There are no methods and nothing is computed beyond these assignments.
 */
package app.resources;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and its fields
 * are read without an instance.
 */
public abstract class DrawableRes {
	// Named by the settings screens (resources in res/values/settings.xml).
	public static int upgradeIcon = com.taldelia.nobluetick.R.drawable.upgradeIcon;
	/**
	 * Like every field in this class, this is static but not final. Any code can reassign it at
	 * run time, and every later reader then sees the new value. It is also not a constant
	 * expression, so it cannot serve as a switch case label.
	 */
	public static int navigationIcon = com.taldelia.nobluetick.R.drawable.navigationIcon;
	public static int ic_arrow_drop_down = com.taldelia.nobluetick.R.drawable.ic_arrow_drop_down;
	public static int button_icon = com.taldelia.nobluetick.R.drawable.button_icon;
	public static int delete_icon = com.taldelia.nobluetick.R.drawable.delete_icon;
	public static int chip_icon = com.taldelia.nobluetick.R.drawable.chip_icon;
	public static int tickMark = com.taldelia.nobluetick.R.drawable.tickMark;
	public static int askForMoreThemesIcon = com.taldelia.nobluetick.R.drawable.askForMoreThemesIcon;
	/**
	 * The theme swatches come as dark and light pairs for six colours (violet, green, rose, teal,
	 * red and default), each pair on adjacent lines.
	 */
	public static int violet_dark = com.taldelia.nobluetick.R.drawable.violet_dark;
	public static int violet_light = com.taldelia.nobluetick.R.drawable.violet_light;
	public static int green_dark = com.taldelia.nobluetick.R.drawable.green_dark;
	public static int green_light = com.taldelia.nobluetick.R.drawable.green_light;
	public static int rose_dark = com.taldelia.nobluetick.R.drawable.rose_dark;
	public static int rose_light = com.taldelia.nobluetick.R.drawable.rose_light;
	public static int teal_dark = com.taldelia.nobluetick.R.drawable.teal_dark;
	public static int teal_light = com.taldelia.nobluetick.R.drawable.teal_light;
	public static int red_dark = com.taldelia.nobluetick.R.drawable.red_dark;
	public static int red_light = com.taldelia.nobluetick.R.drawable.red_light;
	public static int default_dark = com.taldelia.nobluetick.R.drawable.default_dark;
	public static int default_light = com.taldelia.nobluetick.R.drawable.default_light;
	/**
	 * From here to drawableUpperO1 the values are integer literals, not R references, so they do
	 * not follow any change in the generated R class.
	 */
	public static int drawableLowerA = 2131230843;
	/**
	 * The values are not consecutive: drawableLowerC is 2131230846, two above drawableLowerB at
	 * 2131230844, so a field's value cannot be derived from its neighbour by adding one.
	 */
	public static int drawableLowerB = 2131230844;
	public static int drawableLowerC = 2131230846;
	public static int drawableLowerD = 2131230850;
	public static int drawableLowerE = 2131230851;
	public static int drawableLowerF = 2131230852;
	public static int drawableLowerG = 2131230853;
	public static int drawableLowerH = 2131230854;
	public static int drawableLowerI = 2131230855;
	public static int drawableLowerJ = 2131230857;
	public static int drawableLowerK = 2131230860;
	public static int drawableLowerL = 2131230861;
	public static int drawableLowerM = 2131230862;
	public static int drawableLowerN = 2131230875;
	public static int drawableLowerO = 2131230877;
	public static int drawableLowerP = 2131230880;
	public static int drawableLowerQ = 2131230881;
	public static int drawableLowerR = 2131230883;
	public static int drawableLowerS = 2131230884;
	public static int drawableLowerT = 2131230908;
	public static int drawableLowerU = 2131230909;
	public static int drawableLowerV = 2131230911;
	public static int drawableLowerW = 2131230923;
	public static int drawableLowerX = 2131230924;
        public static int drawableLowerY = 2131230925;
        public static int drawableLowerZ = 2131230926;
	/**
	 * The second lower-case run starts at 2131231092 and has a large gap inside it:
	 * drawableLowerS0 is 2131231138 but drawableLowerT0 is 2131231219.
	 */
	public static int drawableLowerA0 = 2131231092;
	public static int drawableLowerB0 = 2131231093;
	public static int drawableLowerC0 = 2131231094;
	public static int drawableLowerD0 = 2131231095;
	public static int drawableLowerE0 = 2131231096;
	public static int drawableLowerF0 = 2131231097;
	public static int drawableLowerG0 = 2131231098;
	public static int drawableLowerH0 = 2131231099;
	public static int drawableLowerI0 = 2131231100;
	public static int drawableLowerJ0 = 2131231107;
	public static int drawableLowerK0 = 2131231108;
	public static int drawableLowerL0 = 2131231121;
	public static int drawableLowerM0 = 2131231132;
	public static int drawableLowerN0 = 2131231133;
	public static int drawableLowerO0 = 2131231134;
	public static int drawableLowerP0 = 2131231135;
	public static int drawableLowerQ0 = 2131231136;
	public static int drawableLowerR0 = 2131231137;
	public static int drawableLowerS0 = 2131231138;
	public static int drawableLowerT0 = 2131231219;
	public static int drawableLowerU0 = 2131231221;
	public static int drawableLowerV0 = 2131231269;
	public static int drawableLowerW0 = 2131231271;
	public static int drawableLowerX0 = 2131231276;
        public static int drawableLowerY0 = 2131231283;
        public static int drawableLowerZ0 = 2131231285;
	/**
	 * drawableLowerA1 (2131231335) is one above drawableUpperZ0 (2131231334), continuing the
	 * ascending order across runs.
	 */
	public static int drawableLowerA1 = 2131231335;
	public static int drawableLowerB1 = 2131231336;
	public static int drawableLowerC1 = 2131231337;
	public static int drawableLowerD1 = 2131231338;
	public static int drawableLowerE1 = 2131231339;
	public static int drawableLowerF1 = 2131231340;
	public static int drawableLowerG1 = 2131231341;
	public static int drawableLowerH1 = 2131231343;
	public static int drawableLowerI1 = 2131231344;
	public static int drawableLowerJ1 = 2131231345;
	public static int drawableLowerK1 = 2131231346;
	public static int drawableLowerL1 = 2131231347;
	public static int drawableLowerM1 = 2131231348;
	public static int drawableLowerN1 = 2131231349;
	public static int drawableLowerO1 = 2131231350;
	public static int drawableLowerP1 = 2131231351;
	public static int drawableLowerQ1 = 2131231353;
	public static int drawableLowerR1 = 2131231354;
	public static int drawableLowerS1 = 2131231355;
	public static int drawableLowerT1 = 2131231356;
	public static int drawableLowerU1 = 2131231362;
	public static int drawableLowerV1 = 2131231363;
	public static int drawableLowerW1 = 2131231365;
	public static int drawableLowerX1 = 2131231366;
        public static int drawableLowerY1 = 2131231368;
        public static int drawableLowerZ1 = 2131231369;
	/**
	 * The runs interleave in ascending value order. drawableUpperA (2131230927) is one above
	 * drawableLowerZ (2131230926), and drawableUpperZ (2131231091) is one below drawableLowerA0
	 * (2131231092).
	 */
	public static int drawableUpperA = 2131230927;
	public static int drawableUpperB = 2131230933;
	public static int drawableUpperC = 2131230934;
	public static int drawableUpperD = 2131230938;
	public static int drawableUpperE = 2131230939;
	public static int drawableUpperF = 2131230941;
	public static int drawableUpperG = 2131231026;
	public static int drawableUpperH = 2131231031;
	public static int drawableUpperI = 2131231032;
	public static int drawableUpperJ = 2131231033;
	public static int drawableUpperK = 2131231034;
	public static int drawableUpperL = 2131231035;
	public static int drawableUpperM = 2131231038;
	public static int drawableUpperN = 2131231039;
	public static int drawableUpperO = 2131231040;
	public static int drawableUpperP = 2131231043;
	public static int drawableUpperQ = 2131231057;
	public static int drawableUpperR = 2131231071;
	public static int drawableUpperS = 2131231084;
	public static int drawableUpperT = 2131231085;
	public static int drawableUpperU = 2131231086;
	public static int drawableUpperV = 2131231087;
	public static int drawableUpperW = 2131231088;
	public static int drawableUpperX = 2131231089;
        public static int drawableUpperY = 2131231090;
        public static int drawableUpperZ = 2131231091;
	/**
	 * drawableUpperA0 (2131231286) is one above drawableLowerZ0 (2131231285).
	 */
	public static int drawableUpperA0 = 2131231286;
	public static int drawableUpperB0 = 2131231289;
	public static int drawableUpperC0 = 2131231290;
	public static int drawableUpperD0 = 2131231291;
	public static int drawableUpperE0 = 2131231292;
	public static int drawableUpperF0 = 2131231294;
	public static int drawableUpperG0 = 2131231295;
	public static int drawableUpperH0 = 2131231296;
	public static int drawableUpperI0 = 2131231297;
	public static int drawableUpperJ0 = 2131231298;
	public static int drawableUpperK0 = 2131231299;
	public static int drawableUpperL0 = 2131231301;
	public static int drawableUpperM0 = 2131231302;
	public static int drawableUpperN0 = 2131231303;
	public static int drawableUpperO0 = 2131231304;
	public static int drawableUpperP0 = 2131231305;
	public static int drawableUpperQ0 = 2131231306;
	public static int drawableUpperR0 = 2131231308;
	public static int drawableUpperS0 = 2131231310;
	public static int drawableUpperT0 = 2131231311;
	public static int drawableUpperU0 = 2131231315;
	public static int drawableUpperV0 = 2131231330;
	public static int drawableUpperW0 = 2131231331;
	public static int drawableUpperX0 = 2131231332;
        public static int drawableUpperY0 = 2131231333;
        public static int drawableUpperZ0 = 2131231334;
	/**
	 * The last upper-case run stops at O1 and there are no P1 to Z1 fields, so code that walks
	 * these names by letter must stop there. drawableUpperA1 (2131231370) is one above
	 * drawableLowerZ1 (2131231369).
	 */
	public static int drawableUpperA1 = 2131231370;
	public static int drawableUpperB1 = 2131231372;
	public static int drawableUpperC1 = 2131231373;
	public static int drawableUpperD1 = 2131231374;
	public static int drawableUpperE1 = 2131231375;
	public static int drawableUpperF1 = 2131231376;
	public static int drawableUpperG1 = 2131231377;
	public static int drawableUpperH1 = 2131231378;
	public static int drawableUpperI1 = 2131231379;
	public static int drawableUpperJ1 = 2131231384;
	public static int drawableUpperK1 = 2131231385;
	public static int drawableUpperL1 = 2131231386;
	public static int drawableUpperM1 = 2131231387;
	public static int drawableUpperN1 = 2131231388;
	/**
	 * At 2131231390 this is the largest literal in the class.
	 */
	public static int drawableUpperO1 = 2131231390;
	// Named by the subscription, upgrade, feedback and about screens (res/drawable, placeholders).
	public static int headerIcon = com.taldelia.nobluetick.R.drawable.header_icon;
	/**
	 * The benefit icons are numbered first to sixth in both field name and drawable name, and each
	 * takes its own drawable.
	 */
	public static int proBenefitFirstIcon = com.taldelia.nobluetick.R.drawable.pro_benefit_first_icon;
	public static int proBenefitSecondIcon = com.taldelia.nobluetick.R.drawable.pro_benefit_second_icon;
	public static int proBenefitThirdIcon = com.taldelia.nobluetick.R.drawable.pro_benefit_third_icon;
	public static int proBenefitFourthIcon = com.taldelia.nobluetick.R.drawable.pro_benefit_fourth_icon;
	public static int proBenefitFifthIcon = com.taldelia.nobluetick.R.drawable.pro_benefit_fifth_icon;
	public static int proBenefitSixthIcon = com.taldelia.nobluetick.R.drawable.pro_benefit_sixth_icon;
	/**
	 * reportProblemIcon and reportIssueIcon further down both hold the report_problem_icon ID.
	 * Editing that drawable changes both, while reassigning one field changes only that field.
	 */
	public static int reportProblemIcon = com.taldelia.nobluetick.R.drawable.report_problem_icon;
	public static int socialMediaIcon = com.taldelia.nobluetick.R.drawable.social_media_icon;
	/**
	 * appIcon takes app_icon, a different resource from the ic_app_placeholder that the
	 * placeholder fields use.
	 */
	public static int appIcon = com.taldelia.nobluetick.R.drawable.app_icon;

	// Chat-app icons and the rest that the messages part names.
	public static int icWhatsApp = com.taldelia.nobluetick.R.drawable.ic_whatsapp;
	/**
	 * Field names here mostly mirror the drawable names in camel case, as icAppPlaceholder does
	 * with ic_app_placeholder, but word breaks differ in places, so search by the drawable name
	 * when changing an icon.
	 */
	public static int icWhatsAppBusiness = com.taldelia.nobluetick.R.drawable.ic_whatsapp_business;
	public static int icViber = com.taldelia.nobluetick.R.drawable.ic_viber;
	public static int icMessenger = com.taldelia.nobluetick.R.drawable.ic_messenger;
	public static int icTelegram = com.taldelia.nobluetick.R.drawable.ic_telegram;
	public static int icTelegramWeb = com.taldelia.nobluetick.R.drawable.ic_telegram_web;
	public static int icKik = com.taldelia.nobluetick.R.drawable.ic_kik;
	public static int icInstagram = com.taldelia.nobluetick.R.drawable.ic_instagram;
	public static int icLine = com.taldelia.nobluetick.R.drawable.ic_line;
	public static int icKakaoTalk = com.taldelia.nobluetick.R.drawable.ic_kakaotalk;
	public static int icImo = com.taldelia.nobluetick.R.drawable.ic_imo;
	public static int icImoHd = com.taldelia.nobluetick.R.drawable.ic_imo_hd;
	public static int icVk = com.taldelia.nobluetick.R.drawable.ic_vk;
	public static int icSignal = com.taldelia.nobluetick.R.drawable.ic_signal;
	public static int icMessengerLite = com.taldelia.nobluetick.R.drawable.ic_messenger_lite;
	public static int icTelegraph = com.taldelia.nobluetick.R.drawable.ic_telegraph;
	public static int icOwlGram = com.taldelia.nobluetick.R.drawable.ic_owlgram;
	public static int icGbWhatsApp = com.taldelia.nobluetick.R.drawable.ic_gbwhatsapp;
	public static int icDiscord = com.taldelia.nobluetick.R.drawable.ic_discord;
	public static int icForkGram = com.taldelia.nobluetick.R.drawable.ic_forkgram;
	/**
	 * icAppPlaceholder, defaultIcon and appIconPlaceholder all hold the ic_app_placeholder ID.
	 * Changing the drawable changes all three, and reassigning one field leaves the other two as
	 * they are.
	 */
	public static int icAppPlaceholder = com.taldelia.nobluetick.R.drawable.ic_app_placeholder;
	// The avatars of the legacy-mode sample list (messages.MessageStore).
	public static int chatAvatarGreeting = com.taldelia.nobluetick.R.drawable.chat_avatar_greeting;
	/**
	 * Each avatar field takes its own chat_avatar_* drawable, and no other field in the class
	 * shares one of these IDs.
	 */
	public static int chatAvatarFamily = com.taldelia.nobluetick.R.drawable.chat_avatar_family;
	public static int chatAvatarParty = com.taldelia.nobluetick.R.drawable.chat_avatar_party;
	public static int chatAvatarOffice = com.taldelia.nobluetick.R.drawable.chat_avatar_office;
	public static int chatAvatarMeeting = com.taldelia.nobluetick.R.drawable.chat_avatar_meeting;
	public static int chatAvatarDocument = com.taldelia.nobluetick.R.drawable.chat_avatar_document;
	// Named by the display settings screen (resources in res/values/nav.xml).
	public static int customWallpaperIcon = com.taldelia.nobluetick.R.drawable.ic_display_wallpaper;
	/**
	 * Field and drawable names differ in this group: customWallpaperIcon takes
	 * ic_display_wallpaper and showAllTabIcon takes ic_display_all_tab.
	 */
	public static int themesIcon = com.taldelia.nobluetick.R.drawable.ic_display_themes;
	public static int dynamicColorsIcon = com.taldelia.nobluetick.R.drawable.ic_display_dynamic_colors;
	public static int showAllTabIcon = com.taldelia.nobluetick.R.drawable.ic_display_all_tab;
	public static int timeFormatIcon = com.taldelia.nobluetick.R.drawable.ic_display_time_format;
	/**
	 * messagePreviewRowsIcon takes ic_display_preview_rows, which is separate from the
	 * decrease_icon and increase_icon drawables below.
	 */
	public static int messagePreviewRowsIcon = com.taldelia.nobluetick.R.drawable.ic_display_preview_rows;
	// Named by the row-count control (settings/ui/Elements.kt).
	public static int decrease_icon = com.taldelia.nobluetick.R.drawable.decrease_icon;
	/**
	 * increase_icon and decrease_icon keep the drawables' snake-case names as field names, unlike
	 * most fields in this part of the class.
	 */
	public static int increase_icon = com.taldelia.nobluetick.R.drawable.increase_icon;
	public static int defaultIcon = com.taldelia.nobluetick.R.drawable.ic_app_placeholder;
	public static int appIconPlaceholder = com.taldelia.nobluetick.R.drawable.ic_app_placeholder;
	/**
	 * pinnedMessageIcon and pinIcon below both hold the ic_pinned_message ID.
	 */
	public static int pinnedMessageIcon = com.taldelia.nobluetick.R.drawable.ic_pinned_message;
	// The chat options sheet (TormeMex).
	public static int lockIcon = com.taldelia.nobluetick.R.drawable.ic_chat_lock;
	public static int muteIcon = com.taldelia.nobluetick.R.drawable.ic_chat_mute;
	public static int cancelNotificationIcon = com.taldelia.nobluetick.R.drawable.ic_chat_remove_notification;
	public static int pinIcon = com.taldelia.nobluetick.R.drawable.ic_pinned_message;
	/**
	 * deleteIcon, deleteMessagesIcon and selectionsNavigationIcon all hold the ic_delete_messages
	 * ID, so those three names show one image.
	 */
	public static int deleteIcon = com.taldelia.nobluetick.R.drawable.ic_delete_messages;
	public static int selectedAvatarIcon = com.taldelia.nobluetick.R.drawable.ic_selected_check;
	/**
	 * topAppBarIcon holds the ic_toolbar_back ID; the field name does not match the drawable name,
	 * so look up the drawable before changing the image.
	 */
	public static int topAppBarIcon = com.taldelia.nobluetick.R.drawable.ic_toolbar_back;
	public static int toolbarCallIcon = com.taldelia.nobluetick.R.drawable.ic_toolbar_call;
	/**
	 * toolbarMoreIcon and selectionsMenuIcon further down both hold the ic_toolbar_more ID.
	 */
	public static int toolbarMoreIcon = com.taldelia.nobluetick.R.drawable.ic_toolbar_more;
	public static int deleteMessagesIcon = com.taldelia.nobluetick.R.drawable.ic_delete_messages;
	public static int copyMessagesIcon = com.taldelia.nobluetick.R.drawable.ic_copy_messages;
	public static int shareMessagesIcon = com.taldelia.nobluetick.R.drawable.ic_share_messages;
	/**
	 * The three share-format fields each take their own drawable (ic_share_text, ic_share_html and
	 * ic_share_pdf), and shareMessagesIcon takes a fourth, ic_share_messages.
	 */
	public static int shareTextIcon = com.taldelia.nobluetick.R.drawable.ic_share_text;
	public static int shareHtmlIcon = com.taldelia.nobluetick.R.drawable.ic_share_html;
	public static int sharePdfIcon = com.taldelia.nobluetick.R.drawable.ic_share_pdf;
	public static int scrollToBottomIcon = com.taldelia.nobluetick.R.drawable.ic_scroll_to_bottom;
	// Named by the chats list's top bar.
	public static int topBarActionIcon = com.taldelia.nobluetick.R.drawable.ic_close;
	/**
	 * searchTrailingIcon and topBarActionIcon just above both hold the ic_close ID.
	 */
	public static int searchTrailingIcon = com.taldelia.nobluetick.R.drawable.ic_close;
	/**
	 * openSearchIcon takes ic_search, a different drawable from the ic_close pair.
	 */
	public static int openSearchIcon = com.taldelia.nobluetick.R.drawable.ic_search;
	public static int selectionsNavigationIcon = com.taldelia.nobluetick.R.drawable.ic_delete_messages;
	public static int selectionsMenuIcon = com.taldelia.nobluetick.R.drawable.ic_toolbar_more;
	public static int emptyMessagesImage = com.taldelia.nobluetick.R.drawable.ic_empty_messages;
	/**
	 * The four fields from here to appInSettingsIcon each take a distinct drawable named after the
	 * field.
	 */
	public static int notificationAccessIcon = com.taldelia.nobluetick.R.drawable.ic_notification_access;
	public static int autoStartIcon = com.taldelia.nobluetick.R.drawable.ic_auto_start;
	public static int batteryOptimizationIcon = com.taldelia.nobluetick.R.drawable.ic_battery_optimization;
	public static int appInSettingsIcon = com.taldelia.nobluetick.R.drawable.ic_app_in_settings;

	// Named by the media screen's top bar (resources in res/drawable/ic_media_*.xml).
	public static int filterIcon = com.taldelia.nobluetick.R.drawable.ic_media_filter;
	/**
	 * backIcon and the statuses screen's appBarIcon both hold the ic_media_back ID.
	 */
	public static int backIcon = com.taldelia.nobluetick.R.drawable.ic_media_back;
	/**
	 * trailingIcon takes ic_media_refresh and actionIcon takes ic_media_zoom; neither field name
	 * tells which image it shows.
	 */
	public static int trailingIcon = com.taldelia.nobluetick.R.drawable.ic_media_refresh;
	public static int actionIcon = com.taldelia.nobluetick.R.drawable.ic_media_zoom;
	// Named by the statuses screen's top bar and its filter (resources in res/drawable/ic_media_*.xml).
	public static int appBarIcon = com.taldelia.nobluetick.R.drawable.ic_media_back;
	/**
	 * appBarActionIcon shares ic_media_zoom with actionIcon above, so both top bars show the same
	 * action image.
	 */
	public static int appBarActionIcon = com.taldelia.nobluetick.R.drawable.ic_media_zoom;
	/**
	 * checkIcon and videoDurationIcon take ic_media_check and ic_media_video, which no other field
	 * here uses.
	 */
	public static int checkIcon = com.taldelia.nobluetick.R.drawable.ic_media_check;
	public static int videoDurationIcon = com.taldelia.nobluetick.R.drawable.ic_media_video;
	// Named by the voice-notes list.
	public static int voiceNoteListImage = com.taldelia.nobluetick.R.drawable.ic_media_voice_note;
	// The main settings screen's rows (res/drawable/ic_settings_*.xml).
	public static int permissionsIcon = com.taldelia.nobluetick.R.drawable.ic_settings_permissions;
	/**
	 * Each settings-row field takes its own ic_settings_* drawable, except reportIssueIcon, which
	 * reuses report_problem_icon.
	 */
	public static int displaySettingsIcon = com.taldelia.nobluetick.R.drawable.ic_settings_display;
	public static int chatAppSettingsIcon = com.taldelia.nobluetick.R.drawable.ic_settings_chat_apps;
	public static int miscSettingsIcon = com.taldelia.nobluetick.R.drawable.ic_settings_misc;
	public static int dataPolicyIcon = com.taldelia.nobluetick.R.drawable.ic_settings_data_policy;
	public static int revokeConsentIcon = com.taldelia.nobluetick.R.drawable.ic_settings_revoke_consent;
	public static int reportIssueIcon = com.taldelia.nobluetick.R.drawable.report_problem_icon;
	public static int contactUsIcon = com.taldelia.nobluetick.R.drawable.ic_settings_contact_us;
}
