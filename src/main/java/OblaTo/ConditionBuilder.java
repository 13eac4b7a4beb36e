/*
 * Chainable builder whose setters for condition and name each return the builder.
 */
package OblaTo;

public interface ConditionBuilder extends ValneLix.IshMorphoSuperBroad_2<EsquePetaMegaGlide.TeraTransZooAD_2> {
    ConditionBuilder setCondition(EsquePetaMegaGlide.IshMorphoSuperBroad_2 condition);
    ConditionBuilder setName(String name);
}
