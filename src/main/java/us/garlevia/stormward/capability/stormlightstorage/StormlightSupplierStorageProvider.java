/*
 * Provider counterpart of the supplier-backed storage: getMaxStormlight asks the supplier each
 * time, so capacity tracks its current value, while the constructors give the superclass the value
 * read once at construction.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import java.util.function.Supplier;

public class StormlightSupplierStorageProvider extends StormlightStorageProvider {
    private final Supplier<Integer> supplier;

    public StormlightSupplierStorageProvider(Supplier<Integer> pConfigValue) {
        super(pConfigValue.get());
        this.supplier = pConfigValue;
    }

    public StormlightSupplierStorageProvider(Supplier<Integer> pConfigValue, int pStormlight) {
        super(pConfigValue.get(), pStormlight);
        this.supplier = pConfigValue;
    }

    @Override
    public int getMaxStormlight() {
        return this.supplier.get();
    }
}
