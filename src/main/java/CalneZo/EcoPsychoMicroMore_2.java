/*
 * Receives a value as an IveAlGeoEcoNormal_2 form. A present form goes to c3.a with the stored
 * host, and a null one leads to c3.d instead.
 */
package CalneZo;

import com.pollfish.internal.c3;

import kotlin.Unit;

public final class EcoPsychoMicroMore_2 implements SelteTo_2.TeraTransZooAD_2 {

    public final c3 OrthoSocioSummary;

    public EcoPsychoMicroMore_2(c3 host) {
        this.OrthoSocioSummary = host;
    }

    @Override
    public final void a(Object o) {
        IveAlGeoEcoNormal_2 form = (IveAlGeoEcoNormal_2) o;
        Unit unit;
        if (form != null) {
            c3.a(OrthoSocioSummary, form);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null exactly when no form arrived.
        if (unit == null) {
            c3.d(OrthoSocioSummary);
        }
    }

}
