// Stand-in for the Laerdal McuMgr wrapper's FirmwareEraser state type (outside code for a Bluetooth device).
// The peers only pass it through, so it names no states.
package no.laerdal.mcumgr_laerdal_wrapper;

public enum EAndroidFirmwareEraserState {
}
