/*
 * Starts a Spring Boot application whose JPA repositories are built through
 * JpaSoftDeleteRepositoryFactoryBean, then checks that deleting an Item leaves it findable with
 * its flag set.
 */
package pl.dravizo.jpa.soft.delete.repository.support;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.repository.CrudRepository;

@SpringBootApplication
@EnableJpaRepositories(repositoryFactoryBeanClass = JpaSoftDeleteRepositoryFactoryBean.class, considerNestedRepositories = true)
public class JpaSoftDeleteRepositoryFactoryBeanTest {

	@Entity
	public static class Item {
		@Id
		Long id = 1L;
		/**
		 * Its name matches the property the repository's delete writes.
		 */
		boolean deleted;
	}

	/**
	 * Found as a repository only because considerNestedRepositories is true.
	 */
	public interface Items extends CrudRepository<Item, Long> {
	}

	public void testDeleteKeepsRowAndSetsDeleted() {
		Items items = SpringApplication.run(getClass()).getBean(Items.class);
		items.delete(items.save(new Item()));
		// A Java assert, which is checked only when assertions are enabled.
		assert items.findById(1L).get().deleted;
	}
}
