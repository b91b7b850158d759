/*
 * Holds one configured plugin entry that is shown in the chat plugin list whether or not it is
 * installed: its name, authors, version and which section it appears in.
 */
package io.github.meltario.plugin.PluginListModifier;

import java.util.List;

public class FakePlugin{
    private final String _name;
    private final List<String> _authors;
    private final String _version;
    private final boolean _publicPlugin;
    public FakePlugin(String name, List<String> authors, String version, boolean publicPlugin){
        _name=name;
        _authors=authors;
        _version=version;
        _publicPlugin=publicPlugin;
    }
    public String getName(){
        return _name;
    }
    public List<String> getAuthors(){
        return _authors;
    }
    public String getVersion(){
        return _version;
    }
    /**
     * True puts the entry under the public heading of the plugin list; false puts it under the
     * self programmed heading.
     */
    public boolean isPublicPlugin(){
        return _publicPlugin;
    }
}
