package LannoTo;

/**
 * Subclasses must implement the three abstract callbacks. The other methods have empty bodies, so
 * a subclass overrides only the ones it needs.
 */
public abstract class IshMorphoSuperBroad_2 {
    public abstract void MonoFulOusManager(String first, String second, String third);
    public abstract  void CybeNia(String first, String second, String third);

    public  void IshMorphoSuperBroad(){}
    public  void  InfraHydroList(){ }


    public  void BiFemtoTionServer(String source, String price, String productId, int tabIndex){}


    public void OrthoPsychoDesign(String from, String previousAdFrom, String networksName, int adType, String reason){}

    public abstract  void ThermoPsychoSwitch(String tag, String errMsg, String from);

    public void TeraTransZooAD(String from, String sourceServer, String targetServer){}



}
