package be.lorvonor.photo.menu.google;

import com.google.photos.library.v1.PhotosLibraryClient;

/**
 * Work to run against a PhotosLibraryClient, handed to GooglePhotosApiHelper.doAction.
 */
public interface ClientAction {

    void doAction(PhotosLibraryClient albumService);

}
