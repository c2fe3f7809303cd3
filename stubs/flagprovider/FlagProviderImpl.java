// Stand-in for Play services' flag-provider service class (not on Maven Central): a FlagProviderStub that is a FlagProvider.
package flagprovider;

import app.flags.FlagProviderStub;

public abstract class FlagProviderImpl extends FlagProviderStub implements FlagProvider {
}
