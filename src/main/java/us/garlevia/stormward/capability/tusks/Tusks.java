/*
 * A plain mutable tusk count that starts at zero and has no bounds checks.
 */
package us.garlevia.stormward.capability.tusks;

public class Tusks implements ITusks {
    int tusks;

    public void setTusks(int pTusks) {
        this.tusks = pTusks;
    }

    public int getTusks() {
        return this.tusks;
    }
}
