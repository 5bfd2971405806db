// Stand-in for Microsoft Clarity (com.microsoft.clarity): not served by the registry; nothing is recorded.
package com.microsoft.clarity;

public class ClarityConfig {
    private final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
