// Stand-in for the host class net.minecraftforge.client.event.RegisterShadersEvent.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.eventbus.api.Event;

public class RegisterShadersEvent extends Event {
    private final ResourceProvider resourceProvider;
    private final List<Registration> shaderList;

    public RegisterShadersEvent(ResourceProvider provider, List<Registration> shaderList) {
        this.resourceProvider = provider;
        this.shaderList = shaderList;
    }

    public ResourceProvider getResourceProvider() { return resourceProvider; }
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) { shaderList.add(new Registration(shader, onLoaded)); }

    public record Registration(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) { }
}
