// Stand-in for the Mono for Android runtime (a host program, not rebuilt here):
// the interface its generated Java wrappers implement, with the two members they declare.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
