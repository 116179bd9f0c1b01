/*
 * Passes position changes of the location indicator, given as a GeoJSON Point, to managed code
 * through one registered native method. Class loading registers the method table, construction
 * activates the peer, and the list keeps referenced Java objects alive.
 */
package mono.com.mapbox.maps.plugin.locationcomponent;

public class OnIndicatorPositionChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature (Lcom/mapbox/geojson/Point;)V takes one Point object and returns nothing,
		// and the handler name encodes the same type.
		__md_methods = 
			"n_onIndicatorPositionChanged:(Lcom/mapbox/geojson/Point;)V:GetOnIndicatorPositionChanged_Lcom_mapbox_geojson_Point_Handler:Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorPositionChangedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorPositionChangedListenerImplementor, MapboxBase.Maui", OnIndicatorPositionChangedListenerImplementor.class, __md_methods);
	}


	public OnIndicatorPositionChangedListenerImplementor ()
	{
		super ();
		if (getClass () == OnIndicatorPositionChangedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorPositionChangedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The Point is passed through as is, including null if the caller passes null.
	 */
	public void onIndicatorPositionChanged (com.mapbox.geojson.Point p0)
	{
		n_onIndicatorPositionChanged (p0);
	}

	private native void n_onIndicatorPositionChanged (com.mapbox.geojson.Point p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
