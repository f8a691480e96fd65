/*
 * Registers one message on a channel and, whenever a player logs in, sends that player the enabled
 * flag plus each material's speed and stress limit. On arrival the message is decoded and handed
 * to MCClientLimits on the main thread.
 */
package dev.welvotra.morecogwheels.net;

import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCConfig;
import dev.welvotra.morecogwheels.MoreCogwheels;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Server-to-client push of the current per-material limit values, sent to a
 * player when they log in and stored on the client in {@link MCClientLimits}.
 */
public class MCNetwork {

	private static final String PROTOCOL = "1";
	/**
	 * Both predicates return true for any version string, so a differing PROTOCOL value never
	 * blocks the channel.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
			.named(MoreCogwheels.asResource("limits"))
			.networkProtocolVersion(() -> PROTOCOL)
			.clientAcceptedVersions(v -> true)
			.serverAcceptedVersions(v -> true)
			.simpleChannel();

	public static void register(IEventBus modEventBus) {
		// Id 0 belongs to this message; any further message type on this channel needs its own id.
		CHANNEL.registerMessage(0, LimitsMessage.class, LimitsMessage::encode, LimitsMessage::decode, LimitsMessage::handle);
		MinecraftForge.EVENT_BUS.addListener(MCNetwork::onPlayerJoin);
	}

	private static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), LimitsMessage.ofCurrentConfig());
	}

	public record LimitsMessage(boolean enabled, int[] speedLimits, int[] stressLimits) {
		public static LimitsMessage ofCurrentConfig() {
			CogMaterial[] materials = CogMaterial.values();
			int[] speed = new int[materials.length];
			int[] stress = new int[materials.length];
			// Entries follow enum order, which MCClientLimits.accept relies on to match rows back
			// to materials.
			for (int i = 0; i < materials.length; i++) {
				speed[i] = materials[i].getSpeedLimit();
				stress[i] = materials[i].getStressLimit();
			}
			return new LimitsMessage(MCConfig.limitsEnabled(), speed, stress);
		}

		/**
		 * Layout is flag, count, then count pairs of speed then stress; for 3 materials that is
		 * flag, 3, s0, t0, s1, t1, s2, t2. The loop is bounded by speedLimits, so stressLimits
		 * must be at least as long. decode reads the same sequence in the same order.
		 */
		public static void encode(LimitsMessage message, FriendlyByteBuf buf) {
			buf.writeBoolean(message.enabled());
			buf.m_130130_(message.speedLimits().length);
			for (int i = 0; i < message.speedLimits().length; i++) {
				buf.m_130130_(message.speedLimits()[i]);
				buf.m_130130_(message.stressLimits()[i]);
			}
		}

		public static LimitsMessage decode(FriendlyByteBuf buf) {
			boolean enabled = buf.readBoolean();
			int len = buf.m_130242_();
			int[] speed = new int[len];
			int[] stress = new int[len];
			for (int i = 0; i < len; i++) {
				speed[i] = buf.m_130242_();
				stress[i] = buf.m_130242_();
			}
			return new LimitsMessage(enabled, speed, stress);
		}

		public static void handle(LimitsMessage message, Supplier<NetworkEvent.Context> ctx) {
			// enqueueWork runs accept on the main thread instead of the network thread.
			ctx.get().enqueueWork(() -> MCClientLimits.accept(message.enabled(), message.speedLimits(), message.stressLimits()));
			ctx.get().setPacketHandled(true);
		}

	}

}
