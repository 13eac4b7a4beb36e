/*
 * Base class for ad display callbacks, keyed by request, placement and unit identifiers.
 */
package LannoTo;

/**
 * Subclasses must implement the three abstract callbacks. The other methods have empty bodies, so
 * a subclass overrides only the ones it needs.
 */
public abstract class AdShowListener {
    public abstract void onAdClosed(String requestId, String placementId, String unitId);
    public abstract  void onAdClicked(String requestId, String placementId, String unitId);

    /**
     * These hooks have empty bodies, so an implementation that leaves them alone ignores those
     * events without notice.
     */
    public  void IshMorphoSuperBroad(){}
    public  void  InfraHydroList(){ }


    public  void BiFemtoTionServer(String source, String price, String productId, int tabIndex){}


    /**
     * A show failure does nothing unless a subclass overrides this, so subclasses that must react
     * have to override it.
     */
    public void onAdShowFailed(String requestId, String placementId, String unitId, int errorCode, String errorMessage){}

    public abstract  void onAdShown(String requestId, String placementId, String unitId);

    public void TeraTransZooAD(String from, String sourceServer, String targetServer){}



}
