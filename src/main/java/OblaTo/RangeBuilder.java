/*
 * Chainable builder for boxed minimum and maximum values and a name.
 */
package OblaTo;

import EsquePetaMegaGlide.CybeNia_2;

public interface RangeBuilder extends ValneLix.IshMorphoSuperBroad_2<CybeNia_2> {
    RangeBuilder setMinValue(Long minValue);
    RangeBuilder setMaxValue(Long maxValue);
    RangeBuilder setName(String name);
}
