package LannoTo;

/**
 * Implementers must provide this no-argument method plus both methods inherited from
 * AdLoadListener.
 */
public interface CybeNia_2 extends AdLoadListener {
    void InfraHydroList();

}
