// Stand-in for the host class net.minecraft.client.gui.screens.inventory.MerchantScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundSelectTradePacket;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MerchantMenu;

/** The game's screen for a villager's merchant menu: its slots and seven trade rows, drawn with no pixels. */
public class MerchantScreen extends AbstractContainerScreen<MerchantMenu> {
    private final Button[] rows = new Button[7];

    public MerchantScreen(MerchantMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 276;
    }

    // The trade rows, 88×20 each from 5, 18 of the screen down: a click on one selects its trade on both sides, moving its payment into the payment slots.
    @Override
    protected void m_7856_() {
        super.m_7856_();
        for (int i = 0; i < rows.length; i++) {
            int index = i;
            rows[i] = m_142416_(Button.m_253074_(Component.m_237119_(), b -> {
                f_97732_.m_40063_(index);
                f_97732_.m_40072_(index);
                f_96541_.m_91403_().m_295327_(new ServerboundSelectTradePacket(index));
            }).m_252987_(f_97735_ + 5, f_97736_ + 18 + 20 * i, 88, 20).m_253136_());
        }
    }

    // A row shows only while there is a trade for it.
    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < rows.length; i++) rows[i].f_93624_ = i < f_97732_.m_40075_().size();
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
