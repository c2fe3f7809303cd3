// Stand-in: the options value that the longrunning paged response (app.messages.ItemHolder) takes beside its
// first page; the library it came from is not known and nothing reads it.
package config;

public interface Options {
}
