/*
 * Bridges the map long-click callback from Java into a managed handler. The class is registered
 * with the runtime in its static block, each instance is activated against its managed peer, and
 * every long-press point is passed across.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnMapLongClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnMapLongClickListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMapLongClick:(Lcom/mapbox/geojson/Point;)Z:GetOnMapLongClick_Lcom_mapbox_geojson_Point_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnMapLongClickListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnMapLongClickListenerImplementor, MapboxBase.Maui", OnMapLongClickListenerImplementor.class, __md_methods);
	}


	public OnMapLongClickListenerImplementor ()
	{
		if (getClass () == OnMapLongClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnMapLongClickListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public boolean onMapLongClick (com.mapbox.geojson.Point point)
	{
		// The Point is forwarded unchanged, and the handler's boolean result is returned to the
		// gesture code as is.
		return n_onMapLongClick (point);
	}

	private native boolean n_onMapLongClick (com.mapbox.geojson.Point point);

	private java.util.ArrayList refList;
	/**
	 * Duplicates are kept, because an ArrayList does not check them; each add holds one more
	 * strong reference.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object and drops only the references, and it does nothing if
		// none were ever added.
		if (refList != null)
			refList.clear ();
	}
}
