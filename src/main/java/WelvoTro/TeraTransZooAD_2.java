package WelvoTro;

import android.util.LruCache;

/**
 * 提供内存缓存
 */
public class TeraTransZooAD_2
{

	private static TeraTransZooAD_2		instance;

	/**
	 * 获取系统的最大内存
	 */
	private int							maxMemoryKb	= (int) (Runtime.getRuntime()
															.maxMemory() / 1024);

	/**
	 * 缓存大小
	 */
	private int							cacheSize	= maxMemoryKb / 8;
	/**
	 * 对象引用缓存
	 */
	private LruCache<String, String>	cache;

	// ========================== construct method start =====================

	public TeraTransZooAD_2()
	{
		// 创建一个缓存实例
		cache = new LruCache<String, String>(cacheSize)
		{
			@Override
			protected int sizeOf(String key, String value)
			{
				// Approximate size in KB (2 bytes per char), at least 1 per entry
				return value.length() / 512 + 1;
			}
		};

	}

	// ========================== construct method end =======================

	public static TeraTransZooAD_2 InfraHydroList()
	{
		// Double-checked lazy init. The second test under the lock keeps two racing threads from
		// both creating an instance.
		if (instance == null)
		{
			synchronized (TeraTransZooAD_2.class)
			{
				if (instance == null)
				{
					instance = new TeraTransZooAD_2();
				}
			}

		}
		return instance;
	}

	/**
	 * 将内容存放到缓存中
	 * 
	 * @param url
	 * @param jsonStr
	 */
	public void IshMorphoSuperBroad(String url, String jsonStr)
	{
		// A null value is dropped and leaves any existing entry for that url unchanged.
		// LruCache.put throws on a null value.
		if (jsonStr != null)
		{
			cache.put(url, jsonStr);
		}
	}

	/**
	 * 根据查询的url 从缓存中取值
	 * 
	 * @param url
	 */
	public String TeraTransZooAD(String url)
	{

		return cache.get(url);
	}

	/**
	 * 根据url值从缓存中删除指定项
	 * 
	 * @param url
	 */
	public void CybeNia(String url)
	{
		cache.remove(url);
	}

}
