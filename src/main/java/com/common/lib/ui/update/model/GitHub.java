/*
 * Holds a GitHub user name and repository name, given at construction and replaceable by setters.
 * A static check reports whether both parts are present.
 */
package com.common.lib.ui.update.model;

public class GitHub {
    private String gitHubRepo;
    private String gitHubUser;

    public GitHub(String user, String repo) {
        this.gitHubUser = user;
        this.gitHubRepo = repo;
    }

    /**
     * Returns FALSE for a null object or an empty user or repo, and TRUE otherwise. A null user or
     * repo is not caught: calling length() on it throws NullPointerException.
     */
    public static Boolean isGitHubValid(GitHub gitHub) {
        return gitHub == null || gitHub.getGitHubUser().length() == 0 || gitHub.getGitHubRepo().length() == 0 ? Boolean.FALSE : Boolean.TRUE;
    }

    public String getGitHubRepo() {
        return this.gitHubRepo;
    }


    public String getGitHubUser() {
        return this.gitHubUser;
    }


    public void setGitHubRepo(String gitHubRepo) {
        this.gitHubRepo = gitHubRepo;
    }


    public void setGitHubUser(String gitHubUser) {
        this.gitHubUser = gitHubUser;
    }
}
