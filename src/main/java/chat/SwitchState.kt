/*
 * GeneralDataStore.saveSwitchState stores ON as true and OFF as false.
 */
package chat

/**
 * On/off state of a toggle or mode.
 */
enum class SwitchState {
    ON,
    OFF,
}
