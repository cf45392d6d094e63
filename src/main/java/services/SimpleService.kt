package services

/** Registered by AppModules as a singleton; no caller resolves it. */
class SimpleService
