package be.lorvonor.photo.menu.google;

import photoslibrary.PhotosService;

/**
 * Work to run against a PhotosService, handed to GooglePhotosApiHelper.doAction.
 */
public interface ClientAction {

    void doAction(PhotosService albumService);

}
