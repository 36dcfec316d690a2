// Stand-in for the host class net.minecraftforge.client.model.generators.ModelFile.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    protected abstract boolean exists();

    /**
     * Returns the location unchecked, whereas Forge's getLocation calls assertExistence first and
     * throws for a missing model.
     */
    public ResourceLocation getLocation() { return location; }
    public ResourceLocation getUncheckedLocation() { return location; }
    public void assertExistence() {
        if (!exists()) throw new IllegalStateException("Model at " + location + " does not exist");
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) { this(new ResourceLocation(location)); }
        public UncheckedModelFile(ResourceLocation location) { super(location); }

        @Override protected boolean exists() { return true; }
    }

    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper helper) {
            super(location);
            this.existingHelper = helper;
        }

        @Override protected boolean exists() { return existingHelper == null || existingHelper.exists(location, ModelProvider.MODEL); }
    }
}
