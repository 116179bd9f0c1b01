/*
 * Relays bearing updates of the location indicator into managed code. The class registers its
 * single native method under the managed implementor type, the constructor binds a managed peer,
 * and onIndicatorBearingChanged hands the double on unchanged.
 */
package mono.com.mapbox.maps.plugin.locationcomponent;

public class OnIndicatorBearingChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onIndicatorBearingChanged:(D)V:GetOnIndicatorBearingChanged_DHandler:Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorBearingChangedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorBearingChangedListenerImplementor, MapboxBase.Maui", OnIndicatorBearingChangedListenerImplementor.class, __md_methods);
	}


	public OnIndicatorBearingChangedListenerImplementor ()
	{
		super ();
		// getClass() equals this class only for direct instances, so a subclass instance skips
		// this activation.
		if (getClass () == OnIndicatorBearingChangedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorBearingChangedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onIndicatorBearingChanged (double p0)
	{
		n_onIndicatorBearingChanged (p0);
	}

	private native void n_onIndicatorBearingChanged (double p0);

	/**
	 * Each added object stays strongly referenced from Java until monodroidClearReferences runs.
	 */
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
