package be.lorvonor.photo.menu.samba;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

/**
 * Finds the SMB server names the network announces: lists the workgroups (NetBIOS browse
 * broadcast), then the servers of each.
 */
class ServerFinderHelper {

    public List<String> getServers() throws BrowsingException {
        List<String> servers = new ArrayList<>();
        try {
            for (SmbFile workgroup : new SmbFile("smb://").listFiles()) {
                for (SmbFile server : workgroup.listFiles()) {
                    servers.add(server.getServer());
                }
            }
        } catch (MalformedURLException | CIFSException e) {
            throw new BrowsingException("no workgroup answered", e);
        }
        return servers;
    }
}
