/*
 * Relays the snapshot style listener's four events (style load failed, load finished, fully
 * loaded, and image missing) from Java into a managed .NET implementation. The static block
 * registers all four native methods against one managed type before use, and the constructor
 * activates the managed counterpart. Each callback forwards its single argument, a String or a
 * Style, to its native twin without checking it. Objects passed to monodroidAddReference are held
 * in refList until it is cleared.
 */
package mono.com.mapbox.maps;

public class SnapshotStyleListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.SnapshotStyleListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry names a native method declared below together with its JNI signature, so this
		// list and those declarations have to change together.
		__md_methods = 
			"n_onDidFailLoadingStyle:(Ljava/lang/String;)V:GetOnDidFailLoadingStyle_Ljava_lang_String_Handler:Com.Mapbox.Maps.ISnapshotStyleListenerInvoker, MapboxAndroid.Maui\n" +
			"n_onDidFinishLoadingStyle:(Lcom/mapbox/maps/Style;)V:GetOnDidFinishLoadingStyle_Lcom_mapbox_maps_Style_Handler:Com.Mapbox.Maps.ISnapshotStyleListenerInvoker, MapboxAndroid.Maui\n" +
			"n_onDidFullyLoadStyle:(Lcom/mapbox/maps/Style;)V:GetOnDidFullyLoadStyle_Lcom_mapbox_maps_Style_Handler:Com.Mapbox.Maps.ISnapshotStyleListenerInvoker, MapboxAndroid.Maui\n" +
			"n_onStyleImageMissing:(Ljava/lang/String;)V:GetOnStyleImageMissing_Ljava_lang_String_Handler:Com.Mapbox.Maps.ISnapshotStyleListenerInvoker, MapboxAndroid.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.ISnapshotStyleListenerImplementor, MapboxAndroid.Maui", SnapshotStyleListenerImplementor.class, __md_methods);
	}
	
	public SnapshotStyleListenerImplementor ()
	{
		super ();
		// Subclasses skip this activation and perform their own.
		if (getClass () == SnapshotStyleListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.ISnapshotStyleListenerImplementor, MapboxAndroid.Maui", "", this, new java.lang.Object[] {  });
		}
	}
	
	public void onDidFailLoadingStyle (java.lang.String p0)
	{
		n_onDidFailLoadingStyle (p0);
	}
	
	private native void n_onDidFailLoadingStyle (java.lang.String p0);
	
	public void onDidFinishLoadingStyle (com.mapbox.maps.Style p0)
	{
		n_onDidFinishLoadingStyle (p0);
	}
	
	private native void n_onDidFinishLoadingStyle (com.mapbox.maps.Style p0);
	
	public void onDidFullyLoadStyle (com.mapbox.maps.Style p0)
	{
		n_onDidFullyLoadStyle (p0);
	}
	
	private native void n_onDidFullyLoadStyle (com.mapbox.maps.Style p0);
	
	public void onStyleImageMissing (java.lang.String p0)
	{
		n_onStyleImageMissing (p0);
	}
	
	private native void n_onStyleImageMissing (java.lang.String p0);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse; calling this before any reference was added
		// does nothing.
		if (refList != null)
			refList.clear ();
	}
}
