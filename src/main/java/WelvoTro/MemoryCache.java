/*
 * Caches url-keyed strings in one process-wide LruCache, sized in KB to an eighth of the VM's
 * maximum heap and shared through getInstance.
 */
package WelvoTro;

import android.util.LruCache;

/**
 * 提供内存缓存
 */
public class MemoryCache
{

	private static MemoryCache		instance;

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

	public MemoryCache()
	{
		// 创建一个缓存实例
		cache = new LruCache<String, String>(cacheSize)
		{
			// Sizes are in KB to match cacheSize. With a 256 MB heap the budget is 32768; a
			// 1000-char value counts 1000/512 + 1 = 2 and a 100-char value counts 0 + 1 = 1. Least
			// recently used entries are evicted once the sum passes the budget.
			@Override
			protected int sizeOf(String key, String value)
			{
				// Approximate size in KB (2 bytes per char), at least 1 per entry
				return value.length() / 512 + 1;
			}
		};

	}

	// ========================== construct method end =======================

	public static MemoryCache getInstance()
	{
		// Double-checked lazy init. The second test under the lock keeps two racing threads from
		// both creating an instance.
		if (instance == null)
		{
			synchronized (MemoryCache.class)
			{
				if (instance == null)
				{
					instance = new MemoryCache();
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
	public void put(String url, String jsonStr)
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
	public String get(String url)
	{

		// Returns null for a url never stored or already evicted; a hit becomes the most recently
		// used entry.
		return cache.get(url);
	}

	/**
	 * 根据url值从缓存中删除指定项
	 * 
	 * @param url
	 */
	public void remove(String url)
	{
		cache.remove(url);
	}

}
