// Stand-in for Forge's ClientPlayerNetworkEvent and its logout event.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent {
    public static class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
