/*
 * Lists the supported chat apps and maps a notification's package name back to its entry. Lookups
 * compare package names exactly, so an unlisted or null package gives null, or the default chat
 * background.
 */
package chat

import com.taldelia.nobluetick.R

/**
 * The chat apps whose notifications are read: package name, display name, and the resources that
 * show the app (name, icon, chat background).
 */
enum class MessengerApp(
    val packageName: String,
    val appName: String,
    val labelRes: Int,
    val iconRes: Int,
    val backgroundResId: Int = R.drawable.chat_background
) {
    /**
     * No entry passes backgroundResId, so every app uses the default chat background.
     */
    WhatsApp("com.whatsapp", "WhatsApp", R.string.app_whatsapp, R.drawable.ic_whatsapp),
    WhatsAppBusiness("com.whatsapp.w4b", "WhatsApp Business", R.string.app_whatsapp_business, R.drawable.ic_whatsapp_business),
    Viber("com.viber.voip", "Viber", R.string.app_viber, R.drawable.ic_viber),
    Messenger("com.facebook.orca", "Messenger", R.string.app_messenger, R.drawable.ic_messenger),
    Telegram("org.telegram.messenger", "Telegram", R.string.app_telegram, R.drawable.ic_telegram),
    /**
     * Two entries share this display name; only packageName tells them apart, and fromKey matches
     * on that alone.
     */
    TelegramWeb("org.telegram.messenger.web", "Telegram", R.string.app_telegram_web, R.drawable.ic_telegram_web),
    KIK("kik.android", "Kik", R.string.app_kik, R.drawable.ic_kik),
    Instagram("com.instagram.android", "Instagram", R.string.app_instagram, R.drawable.ic_instagram),
    Line("jp.naver.line.android", "LINE", R.string.app_line, R.drawable.ic_line),
    KAKAOTALK("com.kakao.talk", "KakaoTalk", R.string.app_kakaotalk, R.drawable.ic_kakaotalk),
    Imo("com.imo.android.imoim", "imo", R.string.app_imo, R.drawable.ic_imo),
    ImoHD("com.imo.android.imoimhd", "imo HD", R.string.app_imo_hd, R.drawable.ic_imo_hd),
    VK("com.vkontakte.android", "VK", R.string.app_vk, R.drawable.ic_vk),
    Signal("org.thoughtcrime.securesms", "Signal", R.string.app_signal, R.drawable.ic_signal),
    MessengerLite("com.facebook.mlite", "Messenger Lite", R.string.app_messenger_lite, R.drawable.ic_messenger_lite),
    Telegraph("ir.ilmili.telegraph", "Telegraph", R.string.app_telegraph, R.drawable.ic_telegraph),
    OwlGram("it.owlgram.android", "OwlGram", R.string.app_owlgram, R.drawable.ic_owlgram),
    GBWhatsApp("com.gbwhatsapp", "GBWhatsApp", R.string.app_gbwhatsapp, R.drawable.ic_gbwhatsapp),
    Discord("com.discord", "Discord", R.string.app_discord, R.drawable.ic_discord),
    ForkGram("org.forkgram.messenger", "ForkGram", R.string.app_forkgram, R.drawable.ic_forkgram);

    companion object {
        /**
         * Returns entries in declaration order; AppSelectionViewModel's package list follows the
         * same order.
         */
        fun all(): List<MessengerApp> = entries

        /** The app whose package name is [key], or null when no listed app has it. */
        fun fromKey(key: String?): MessengerApp? = entries.firstOrNull { it.packageName == key }

        /**
         * Uses exact, case-sensitive equality; a null package never matches, since no entry's
         * packageName is null.
         */
        fun matchesPackage(packageName: String?, app: MessengerApp): Boolean = packageName == app.packageName

        /**
         * Extension form of matchesPackage, usable as packageName.isPackageOf(app) where the
         * companion member is imported.
         */
        fun String?.isPackageOf(app: MessengerApp): Boolean = matchesPackage(this, app)

        /**
         * Null for a package not in the list, so callers must supply their own fallback icon.
         */
        fun iconResFor(packageName: String?): Int? = fromKey(packageName)?.iconRes

        /**
         * Never null: an unknown or null package falls back to the default background, which every
         * entry also uses.
         */
        fun backgroundResIdFor(packageName: String?): Int =
            fromKey(packageName)?.backgroundResId ?: R.drawable.chat_background
    }
}
