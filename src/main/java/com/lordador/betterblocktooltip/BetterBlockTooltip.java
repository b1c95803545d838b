/*
 * On the client only, this registers the tooltip key mapping and listens to item tooltips. Each
 * tooltip's stack and line list is handed to CommonClassClient.renderTooltip. On a dedicated
 * server the constructor registers nothing.
 */
package com.lordador.betterblocktooltip;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(Constants.MOD_ID)
public class BetterBlockTooltip {

    public BetterBlockTooltip(FMLJavaModLoadingContext ignoredContext) {
        // The client check keeps CommonClassClient, which builds a KeyMapping and uses Minecraft,
        // from being initialized outside the client distribution.
        if (FMLEnvironment.dist.isClient()) {
            CommonClassClient.init();

            RegisterKeyMappingsEvent.BUS.addListener(this::registerBindings);
            ItemTooltipEvent.BUS.addListener(this::registerTooltip);
        }
    }

    public void registerBindings(RegisterKeyMappingsEvent event) {
        event.register(CommonClassClient.tooltipKey);
    }

    public void registerTooltip(final ItemTooltipEvent event) {
        CommonClassClient.renderTooltip(event.getItemStack(), event.getToolTip());
    }
}
