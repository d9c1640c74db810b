// Stand-in for Fabric API's ClientPlayNetworking: carries a payload through its codec to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

@SuppressWarnings("unchecked")
public final class ClientPlayNetworking {
    /**
     * Unlike Fabric API, the server receiver runs at once, inside this call.
     */
    public static void send(class_8710 payload) {
        var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479().id());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.receivers.get(payload.method_56479());
        class_310 client = class_310.instance;
        if (receiver != null) receiver.receive(codec.decode(buf), new ServerPlayNetworking.Context(client.server, client.field_1724));
    }
}
