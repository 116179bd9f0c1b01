/*
 * Bridges the compass-calibration callback from Java into managed code. The static block registers
 * the native method table with the Mono runtime, and the constructor activates the managed peer.
 * onCompassCalibrationNeeded then forwards to the native method, while the reference list keeps
 * Java objects reachable for the peer.
 */
package mono.com.mapbox.maps.plugin.locationcomponent;

public class LocationCompassCalibrationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.locationcomponent.LocationCompassCalibrationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line reads name:JNI signature:handler getter:invoker type, assembly, and ()V means
		// no arguments and no return value.
		__md_methods = 
			"n_onCompassCalibrationNeeded:()V:GetOnCompassCalibrationNeededHandler:Com.Mapbox.Maps.Plugin.Locationcomponent.ILocationCompassCalibrationListenerInvoker, MapboxMapsLocationComponent.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Locationcomponent.ILocationCompassCalibrationListenerImplementor, MapboxMapsLocationComponent.Maui", LocationCompassCalibrationListenerImplementor.class, __md_methods);
	}


	public LocationCompassCalibrationListenerImplementor ()
	{
		super ();
		// Subclass instances skip this call, so only exact instances create the managed peer
		// through this type name.
		if (getClass () == LocationCompassCalibrationListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Locationcomponent.ILocationCompassCalibrationListenerImplementor, MapboxMapsLocationComponent.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onCompassCalibrationNeeded ()
	{
		n_onCompassCalibrationNeeded ();
	}

	private native void n_onCompassCalibrationNeeded ();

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
