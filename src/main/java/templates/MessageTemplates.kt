package templates

/** The message templates that AppModule2 registers; nothing reads them yet. */
class MessageTemplates
