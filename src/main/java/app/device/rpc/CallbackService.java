package app.device.rpc;

/** The service description struct (device.Description) under the name the registrar calls use. */
public class CallbackService extends VideoSelection {
}
