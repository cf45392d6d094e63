package repository

/** The type that `app.pages.SettingsRepositoryImpl` is written against; its callers name no member of it. */
interface SettingsRepository
