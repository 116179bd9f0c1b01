/*
 * Forwards accuracy-radius changes of the location indicator to a managed handler. Registration
 * happens once when the class loads, before any instance is constructed, and the callback passes
 * straight through to the native method.
 */
package mono.com.mapbox.maps.plugin.locationcomponent;

public class OnIndicatorAccuracyRadiusChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.locationcomponent.OnIndicatorAccuracyRadiusChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// (D)V declares one double argument and a void return, matching
		// onIndicatorAccuracyRadiusChanged.
		__md_methods = 
			"n_onIndicatorAccuracyRadiusChanged:(D)V:GetOnIndicatorAccuracyRadiusChanged_DHandler:Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorAccuracyRadiusChangedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorAccuracyRadiusChangedListenerImplementor, MapboxBase.Maui", OnIndicatorAccuracyRadiusChangedListenerImplementor.class, __md_methods);
	}


	public OnIndicatorAccuracyRadiusChangedListenerImplementor ()
	{
		super ();
		if (getClass () == OnIndicatorAccuracyRadiusChangedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Locationcomponent.IOnIndicatorAccuracyRadiusChangedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * A radius of 12.5 reaches n_onIndicatorAccuracyRadiusChanged as 12.5, with no range check or
	 * conversion.
	 */
	public void onIndicatorAccuracyRadiusChanged (double p0)
	{
		n_onIndicatorAccuracyRadiusChanged (p0);
	}

	private native void n_onIndicatorAccuracyRadiusChanged (double p0);

	/**
	 * Created lazily on the first add; clearing empties it but keeps the list object, and nothing
	 * is removed one at a time.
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
