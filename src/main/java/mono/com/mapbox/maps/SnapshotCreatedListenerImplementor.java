/*
 * Passes snapshot results from the Java snapshot listener interface to a managed .NET handler.
 * Static registration binds the native method, the constructor links each new instance to its
 * managed object, and onSnapshotResult forwards its argument unchanged.
 */
package mono.com.mapbox.maps;

public class SnapshotCreatedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.SnapshotCreatedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onSnapshotResult:(Lcom/mapbox/maps/MapSnapshotInterface;)V:GetOnSnapshotResult_Lcom_mapbox_maps_MapSnapshotInterface_Handler:Com.Mapbox.Maps.ISnapshotCreatedListenerInvoker, MapboxAndroid.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.ISnapshotCreatedListenerImplementor, MapboxAndroid.Maui", SnapshotCreatedListenerImplementor.class, __md_methods);
	}
	
	public SnapshotCreatedListenerImplementor ()
	{
		super ();
		// Subclasses skip this activation and create their own managed peer; the empty signature
		// and argument array match this no-argument constructor.
		if (getClass () == SnapshotCreatedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.ISnapshotCreatedListenerImplementor, MapboxAndroid.Maui", "", this, new java.lang.Object[] {  });
		}
	}
	
	public void onSnapshotResult (com.mapbox.maps.MapSnapshotInterface p0)
	{
		n_onSnapshotResult (p0);
	}
	
	private native void n_onSnapshotResult (com.mapbox.maps.MapSnapshotInterface p0);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Added objects stay reachable through this list until monodroidClearReferences empties
		// it.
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
