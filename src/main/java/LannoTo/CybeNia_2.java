package LannoTo;

/**
 * Implementers must provide this no-argument method plus both methods inherited from
 * TeraTransZooAD_2.
 */
public interface CybeNia_2 extends TeraTransZooAD_2 {
    void InfraHydroList();

}
