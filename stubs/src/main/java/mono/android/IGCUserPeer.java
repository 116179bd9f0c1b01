// Stand-in for the .NET for Android (Mono) runtime's peer interface, as the Java peers implement it.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
