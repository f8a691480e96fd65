// Stand-in for Forge's SimpleChannel: encodes, decodes and handles each message.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Integer> indices = new HashMap<>();
    private final Map<Integer, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        indices.put(type, index);
        messages.put(index, new Message<>(encoder, decoder, handler));
    }

    /**
     * Ignores the target and handles the message at once in this process, encoding it and decoding
     * it again; Forge sends it over the network to the chosen player.
     */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        int index = indices.get(message.getClass());
        buf.m_130130_(index);
        ((Message<M>) messages.get(index)).encoder.accept(message, buf);
        receive(buf);
    }

    private void receive(FriendlyByteBuf buf) {
        Message<?> message = messages.get(buf.m_130242_());
        if (message == null) {
            throw new IllegalStateException("Unknown message on " + name);
        }
        message.handle(buf);
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        void handle(FriendlyByteBuf buf) {
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buf), () -> context);
        }
    }
}
