/*
 * Bridges the map click callback from Java into managed code. The static block registers
 * n_onMapClick with the runtime before first use. Instances are tied to their managed peer in the
 * constructor, and each click is forwarded with its point.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnMapClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnMapClickListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMapClick:(Lcom/mapbox/geojson/Point;)Z:GetOnMapClick_Lcom_mapbox_geojson_Point_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnMapClickListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnMapClickListenerImplementor, MapboxBase.Maui", OnMapClickListenerImplementor.class, __md_methods);
	}


	public OnMapClickListenerImplementor ()
	{
		// Only the exact class activates this managed type, so a subclass can activate its own
		// instead of getting a second peer.
		if (getClass () == OnMapClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnMapClickListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public boolean onMapClick (com.mapbox.geojson.Point point)
	{
		// The boolean comes straight from the managed handler and goes back to the caller
		// unchanged.
		return n_onMapClick (point);
	}

	private native boolean n_onMapClick (com.mapbox.geojson.Point point);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first add, so listeners that never hold references
		// allocate nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
