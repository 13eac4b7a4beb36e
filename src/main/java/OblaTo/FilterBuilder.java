/*
 * Chainable builder for start time, end time, title and limit; boxed parameters also accept null.
 */
package OblaTo;

public interface FilterBuilder extends ValneLix.IshMorphoSuperBroad_2<EsquePetaMegaGlide.InfraHydroList_2> {
    FilterBuilder setStartTime(Long startTime);
    FilterBuilder setEndTime(Long endTime);
    FilterBuilder setTitle(String title);
    FilterBuilder setLimit(Integer limit);
}
