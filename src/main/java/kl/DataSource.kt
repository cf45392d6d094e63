package kl

/** The settings sources held together (SettingsRepository); DataHolder holds one. */
interface DataSource
