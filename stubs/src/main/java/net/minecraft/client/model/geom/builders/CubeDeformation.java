// Stand-in for the host class net.minecraft.client.model.geom.builders.CubeDeformation.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
    public final float f_171459_, f_171460_, f_171461_;

    public CubeDeformation(float x, float y, float z) { f_171459_ = x; f_171460_ = y; f_171461_ = z; }
    public CubeDeformation(float grow) { this(grow, grow, grow); }

    public CubeDeformation m_171469_(float grow) { return new CubeDeformation(f_171459_ + grow, f_171460_ + grow, f_171461_ + grow); }
    public CubeDeformation m_171471_(float x, float y, float z) { return new CubeDeformation(f_171459_ + x, f_171460_ + y, f_171461_ + z); }
}
