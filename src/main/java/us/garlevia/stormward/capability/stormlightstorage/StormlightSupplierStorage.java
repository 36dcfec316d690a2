/*
 * Stormlight storage whose capacity is re-read from the supplier on every getMaxStormlight call;
 * the constructors also hand the superclass the supplier's value at construction time.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import java.util.function.Supplier;

public class StormlightSupplierStorage extends StormlightStorage {
    private final Supplier<Integer> supplier;

    public StormlightSupplierStorage(Supplier<Integer> pSupplier) {
        super(pSupplier.get());
        this.supplier = pSupplier;
    }

    public StormlightSupplierStorage(Supplier<Integer> pSupplier, int pStormlight) {
        super(pSupplier.get(), pStormlight);
        this.supplier = pSupplier;
    }

    @Override
    public int getMaxStormlight() {
        return this.supplier.get();
    }
}
